/*
 * Binds the expired photo purchase item layout: a kid photo, the item container, and labels for
 * the child's name, detail and term. It also declares one variable, a photo purchase history view
 * model. Instances come from the inflate and bind methods, which all reach ViewDataBinding with
 * this layout id. The model is set through an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemExpiredPurchaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgKidPhoto;
    @NonNull
    public final LinearLayout layoutExpiredItem;
    @NonNull
    public final TextView lblChildName;
    @NonNull
    public final TextView lblDetail;
    @NonNull
    public final TextView lblTerm;
    /**
     * Null until setViewModel stores a value; read back through getViewModel.
     */
    @Bindable
    protected com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel mViewModel;

    /**
     * The five views arrive already resolved and stay in final fields for the binding's lifetime.
     */
    protected ItemExpiredPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgKidPhoto
        , LinearLayout layoutExpiredItem
        , TextView lblChildName
        , TextView lblDetail
        , TextView lblTerm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgKidPhoto = imgKidPhoto;
        this.layoutExpiredItem = layoutExpiredItem;
        this.lblChildName = lblChildName;
        this.lblDetail = lblDetail;
        this.lblTerm = lblTerm;
    }

    /**
     * Abstract, so the concrete subclass decides how a new model is stored and when the views
     * change; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel ViewModel);

    @Nullable
    public com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemExpiredPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemExpiredPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemExpiredPurchaseBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static ItemExpiredPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExpiredPurchaseBinding>inflateInternal(inflater, LayoutIds.item_photopurchasehistory_item_expired, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemExpiredPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemExpiredPurchaseBinding>inflateInternal(inflater, LayoutIds.item_photopurchasehistory_item_expired, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemExpiredPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the expired purchase layout, or the cast to this type will not
        // hold.
        return (ItemExpiredPurchaseBinding)bind(component, view, LayoutIds.item_photopurchasehistory_item_expired);
    }
}
