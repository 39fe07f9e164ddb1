/*
 * Declares the base binding for the photo purchase send-link layout. It holds the email field, the
 * included toolbar, two step layouts and four labels as final fields, plus a protected view model
 * slot that a subclass fills through setViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_photopurchasesendlink, and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel;

public abstract class PhotoPurchaseSendLinkBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final IncludedToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout layoutStep1;
    @NonNull
    public final LinearLayout layoutStep2;
    @NonNull
    public final TextView lblConfirm;
    @NonNull
    public final TextView lblEmail;
    @NonNull
    public final TextView lblSendDetail;
    @NonNull
    public final TextView lblSendLink;

    /**
     * getViewModel reads this field, and only a subclass's setViewModel writes it, so it is null
     * until a model is set.
     */
    protected PhotoPurchaseSendLinkViewModel mViewModel;

    protected PhotoPurchaseSendLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtEmail, IncludedToolbarBinding included_toolbar, LinearLayout layout_step_1, LinearLayout layout_step_2, TextView lblConfirm, TextView lblEmail, TextView lblSendDetail, TextView lblSendLink) {
        // Passes the count of observed local fields on to ViewDataBinding. The views below are
        // assigned once and are never looked up again.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtEmail = edtEmail;
        this.includedToolbar = included_toolbar;
        this.layoutStep1 = layout_step_1;
        this.layoutStep2 = layout_step_2;
        this.lblConfirm = lblConfirm;
        this.lblEmail = lblEmail;
        this.lblSendDetail = lblSendDetail;
        this.lblSendLink = lblSendLink;
    }

    public abstract void setViewModel(@Nullable PhotoPurchaseSendLinkViewModel ViewModel);

    @Nullable
    public PhotoPurchaseSendLinkViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PhotoPurchaseSendLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; the result of getDefaultComponent is not used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static PhotoPurchaseSendLinkBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PhotoPurchaseSendLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout resource produces a
        // PhotoPurchaseSendLinkBinding. root and attachToRoot are passed on unchanged.
        return (PhotoPurchaseSendLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_photopurchasesendlink,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PhotoPurchaseSendLinkBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (PhotoPurchaseSendLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_photopurchasesendlink, null, false, component);
    }

    @NonNull
    public static PhotoPurchaseSendLinkBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The layout id below is fixed, so the view passed in must be the root of an
        // activity_photopurchasesendlink layout.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static PhotoPurchaseSendLinkBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        return (PhotoPurchaseSendLinkBinding) ViewDataBinding.bind(component, view, R.layout.activity_photopurchasesendlink);
    }
}
