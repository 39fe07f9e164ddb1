/*
 * Abstract data-binding class for the photo detail layout. Its constructor passes the binding
 * component, root view and local field count to ViewDataBinding and keeps a final reference to
 * each view that has an id: the popup containers, banner container, toolbar buttons, pager and
 * text labels. Two bindable variables, a PhotoDetailViewModel and an Integer position, sit in
 * protected fields, and a concrete subclass must supply their setters. Every static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_photo_detail layout id. The forms without a component argument pass null for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ads.views.container.DefaultBannerContainer;
import com.dradalia.talsaro.ads.views.container.DefaultPopupContainer;
import com.dradalia.talsaro.presentation.photo.PhotoDetailViewModel;
import com.dradalia.talsaro.widget.ImageViewTouchViewPager;

/**
 * Callers reach views through the public final fields and push data through setViewModel and
 * setPosition. How those values reach the views is up to the subclass the factories return.
 */
public abstract class ActivityPhotoDetailBinding extends ViewDataBinding {

    public final DefaultPopupContainer backFlowPopupContainer;

    public final DefaultBannerContainer bannerContainer;

    public final Button btnBack;

    public final LinearLayout btnDownload;

    public final Button btnExpand;

    public final Button btnShare;

    public final View divider;

    public final ImageView imgEvent;

    public final DefaultPopupContainer lastSwipePopupContainer;

    public final LinearLayout layoutEventPopup;

    public final LinearLayout layoutMenuBox;

    public final ConstraintLayout layoutPopups;

    public final LinearLayout layoutScreen;

    public final LinearLayout layoutToolbar;

    /**
     * The photo pager is typed as the app's ImageViewTouchViewPager, so callers can use that
     * type's methods without casting.
     */
    public final ImageViewTouchViewPager pager1;

    public final View statusBar;

    public final TextView tvCount;

    public final TextView tvDownload;

    public final TextView tvMultiDownload;

    public final TextView tvSetWallpaper;

    public final TextView tvShare;

    public final TextView tvSingleDownload;

    /**
     * Backing field for getViewModel. Only the subclass's setViewModel writes it, so it stays null
     * until that setter runs.
     */
    protected PhotoDetailViewModel viewModel;

    /**
     * Boxed, so null can mean no position was bound. getPosition returns it as is, without
     * unboxing.
     */
    protected Integer position;

    /**
     * Each view argument is stored without checks, so a null argument stays null in its public
     * field. _localFieldCount goes on to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    protected ActivityPhotoDetailBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, DefaultPopupContainer backFlowPopupContainer,
                                         DefaultBannerContainer bannerContainer, Button btnBack, LinearLayout btnDownload,
                                         Button btnExpand, Button btnShare, View divider, ImageView imgEvent,
                                         DefaultPopupContainer lastSwipePopupContainer, LinearLayout layoutEventPopup,
                                         LinearLayout layoutMenuBox, ConstraintLayout layoutPopups,
                                         LinearLayout layoutScreen, LinearLayout layoutToolbar,
                                         ImageViewTouchViewPager pager1, View statusBar, TextView tvCount,
                                         TextView tvDownload, TextView tvMultiDownload, TextView tvSetWallpaper,
                                         TextView tvShare, TextView tvSingleDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backFlowPopupContainer = backFlowPopupContainer;
        this.bannerContainer = bannerContainer;
        this.btnBack = btnBack;
        this.btnDownload = btnDownload;
        this.btnExpand = btnExpand;
        this.btnShare = btnShare;
        this.divider = divider;
        this.imgEvent = imgEvent;
        this.lastSwipePopupContainer = lastSwipePopupContainer;
        this.layoutEventPopup = layoutEventPopup;
        this.layoutMenuBox = layoutMenuBox;
        this.layoutPopups = layoutPopups;
        this.layoutScreen = layoutScreen;
        this.layoutToolbar = layoutToolbar;
        this.pager1 = pager1;
        this.statusBar = statusBar;
        this.tvCount = tvCount;
        this.tvDownload = tvDownload;
        this.tvMultiDownload = tvMultiDownload;
        this.tvSetWallpaper = tvSetWallpaper;
        this.tvShare = tvShare;
        this.tvSingleDownload = tvSingleDownload;
    }

    public abstract void setViewModel(@Nullable PhotoDetailViewModel viewModel);

    @Nullable
    public PhotoDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * As with setViewModel, storing the value and refreshing the views is left to the subclass.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and its result discarded. The four-argument overload is
        // then called with null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The deprecated overloads take an explicit binding component. The non-deprecated ones reach
     * them with null.
     */
    @Deprecated
    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        // Inflates activity_photo_detail and builds the binding for it. With attachToRoot false,
        // root only supplies layout parameters and the new view is not added to it.
        return ViewDataBinding.<ActivityPhotoDetailBinding>inflateInternal(inflater,
                com.dradalia.talsaro.LayoutIds.activity_photo_detail, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and attachToRoot false. The returned root
        // view is detached, and the caller must place it, for example with setContentView.
        return ViewDataBinding.<ActivityPhotoDetailBinding>inflateInternal(inflater,
                com.dradalia.talsaro.LayoutIds.activity_photo_detail, null,
                false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static ActivityPhotoDetailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPhotoDetailBinding bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        // The result of ViewDataBinding.bind is cast to this type. The cast only fits a view
        // inflated from activity_photo_detail.
        return (ActivityPhotoDetailBinding) bind(bindingComponent, view, com.dradalia.talsaro.LayoutIds.activity_photo_detail);
    }
}
