/*
 * Abstract data binding for the photo purchase detail layout, exposing its views as final fields
 * and holding the view model a concrete subclass binds against. A subclass constructor supplies
 * the views; callers then pass a model through setViewModel, whose storing and rebinding the
 * subclass defines. The static factories inflate LayoutIds.activity_photopurchasebuydetail or bind
 * a view already inflated from it. The overloads without a component reach the deprecated ones
 * with null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class PhotoPurchaseBuyDetailBinding extends ViewDataBinding {
    @NonNull
    public final ToggleButton btnAllow;
    @NonNull
    public final ImageView imgKidPhoto;
    @NonNull
    public final ImageView imgQuestion;
    @NonNull
    public final IncludedToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout layoutAllow;
    @NonNull
    public final LinearLayout layoutInfoMonth;
    @NonNull
    public final TextView lblButton;
    @NonNull
    public final TextView lblChildName;
    @NonNull
    public final TextView lblInfoCountTotal;
    @NonNull
    public final TextView lblInfoMonth;
    @NonNull
    public final TextView lblModify;
    @NonNull
    public final TextView lblPaymentPrice;
    @NonNull
    public final ScrollView scollview;
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefresh;
    /**
     * Protected, so a subclass's setViewModel can assign it; it stays null until something does,
     * and getViewModel returns it as is.
     */
    protected PhotoPurchaseBuyDetailViewModel viewModel;

    /**
     * Protected; each view argument is stored unchanged, and _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    protected PhotoPurchaseBuyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ToggleButton btnAllow, ImageView imgKidPhoto, ImageView imgQuestion,
                                            IncludedToolbarBinding includedToolbar, LinearLayout layoutAllow,
                                            LinearLayout layoutInfoMonth, TextView lblButton, TextView lblChildName,
                                            TextView lblInfoCountTotal, TextView lblInfoMonth, TextView lblModify,
                                            TextView lblPaymentPrice, ScrollView scollview,
                                            CustomSwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllow = btnAllow;
        this.imgKidPhoto = imgKidPhoto;
        this.imgQuestion = imgQuestion;
        this.includedToolbar = includedToolbar;
        this.layoutAllow = layoutAllow;
        this.layoutInfoMonth = layoutInfoMonth;
        this.lblButton = lblButton;
        this.lblChildName = lblChildName;
        this.lblInfoCountTotal = lblInfoCountTotal;
        this.lblInfoMonth = lblInfoMonth;
        this.lblModify = lblModify;
        this.lblPaymentPrice = lblPaymentPrice;
        this.scollview = scollview;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Abstract, so how the model is stored and when views are rebound is up to the concrete
     * subclass; the parameter is nullable.
     */
    public abstract void setViewModel(@Nullable PhotoPurchaseBuyDetailViewModel viewModel);

    @Nullable
    public PhotoPurchaseBuyDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PhotoPurchaseBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read but not kept; the call below always passes a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static PhotoPurchaseBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true;
        // the cast throws ClassCastException if the binding created for that layout is of another
        // class.
        return (PhotoPurchaseBuyDetailBinding)inflateInternal(inflater, LayoutIds.activity_photopurchasebuydetail,
                root, attachToRoot, component);
    }

    @NonNull
    public static PhotoPurchaseBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static PhotoPurchaseBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // With no parent and no attach, the returned root is detached and must be placed in a
        // hierarchy by the caller.
        return (PhotoPurchaseBuyDetailBinding)inflateInternal(inflater, LayoutIds.activity_photopurchasebuydetail,
                null, false, component);
    }

    /**
     * Builds the binding for a view already inflated from this layout, with a null component.
     */
    public static PhotoPurchaseBuyDetailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PhotoPurchaseBuyDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding with LayoutIds.activity_photopurchasebuydetail
        // as its layout id; the cast throws ClassCastException if the result is of another class.
        return (PhotoPurchaseBuyDetailBinding)bind(component, view, LayoutIds.activity_photopurchasebuydetail);
    }
}
