/*
 * Abstract base binding for the upload-failed popup layout, holding a list label and a card view.
 * Its static factories all route to ViewDataBinding.bind or inflateInternal with this layout's ID,
 * and those return the concrete binding, which is cast to this type. The overloads without a
 * component parameter pass null as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class UploadFailedPopupBinding extends ViewDataBinding {

    public final TextView lblUploadFailedList;

    public final CardView uploadFailedCardView;

    protected UploadFailedPopupBinding(Object bindingComponent, View root, int localFieldCount, TextView lblUploadFailedList, CardView uploadFailedCardView) {

        super(bindingComponent, root, localFieldCount);

        this.lblUploadFailedList = lblUploadFailedList;

        this.uploadFailedCardView = uploadFailedCardView;

    }

    public static UploadFailedPopupBinding bind(View root) {

        // The returned default component is not used; null is passed as the binding component
        // instead.
        DataBindingUtil.getDefaultComponent();

        return bind(root, null);

    }

    public static UploadFailedPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        DataBindingUtil.getDefaultComponent();

        return inflate(inflater, root, attachToRoot, null);

    }

    @Deprecated

    public static UploadFailedPopupBinding bind(View root, Object bindingComponent) {

        // ViewDataBinding selects the binding class for this layout ID; the cast assumes that
        // class extends UploadFailedPopupBinding.
        return (UploadFailedPopupBinding) ViewDataBinding.bind(bindingComponent, root, LayoutIds.layout_upload_failed_floating_poup);

    }

    @Deprecated

    public static UploadFailedPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        return (UploadFailedPopupBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_upload_failed_floating_poup, root, attachToRoot, bindingComponent);

    }

    public static UploadFailedPopupBinding inflate(LayoutInflater inflater) {

        DataBindingUtil.getDefaultComponent();

        return inflate(inflater, null);

    }

    @Deprecated

    public static UploadFailedPopupBinding inflate(LayoutInflater inflater, Object bindingComponent) {

        // No parent is given and attachToRoot is false, so the inflated view is left unattached.
        return (UploadFailedPopupBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_upload_failed_floating_poup, null, false, bindingComponent);

    }

}
