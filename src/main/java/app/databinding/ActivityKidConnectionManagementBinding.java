/*
 * Gives typed access to the views of the kid-connection management screen layout and holds the
 * view model bound to it. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with the same layout id, and the result is cast to this abstract type. Callers
 * therefore receive whatever concrete subclass the library produces for that layout. Each view
 * field is filled once in the constructor and never reassigned. The view model is read through
 * getViewModel, while storing it and updating the views from it is left to the subclass's
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ActivityKidConnectionManagementBinding extends ViewDataBinding {
    @NonNull
    public final TextView centerSupportSystemChildrenCountTextView;

    @NonNull
    public final ImageView centerSupportSystemChildrenGuideImageView;

    @NonNull
    public final View centerSupportSystemHeaderBackgroundView;

    @NonNull
    public final Guideline centerSupportSystemHeaderStartGuideline;

    @NonNull
    public final TextView centerSupportSystemHeaderTextView;

    @NonNull
    public final Guideline contentBottomGuideLine;

    @NonNull
    public final Guideline contentEndGuideLine;

    @NonNull
    public final Guideline contentStartGuideLine;

    @NonNull
    public final Guideline contentTopGuideLine;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View essentialGuideBottomLineView;

    @NonNull
    public final TextView essentialGuideTextView;

    /**
     * A nested binding object for the included toolbar layout rather than a plain view, so the
     * toolbar's own views are reached through this field's fields.
     */
    @NonNull
    public final IncludedToolbarBinding includedToolbar;

    @NonNull
    public final CoordinatorLayout kidConnectionCoordinatorLayout;

    @NonNull
    public final CustomSwipeRefreshLayout kidConnectionCustomSwipeRefreshLayout;

    @NonNull
    public final TextView kidConnectionInformationDescriptionTextView;

    @NonNull
    public final TextView kidConnectionInformationTitleTextView;

    @NonNull
    public final RecyclerView kidConnectionRecyclerView;

    @NonNull
    public final ImageView talsaroChildrenGuideImageView;

    @NonNull
    public final View talsaroChildrenHeaderBackgroundView;

    @NonNull
    public final TextView talsaroChildrenHeaderTextView;

    @NonNull
    public final Guideline talsaroHeaderStartGuideline;

    @NonNull
    public final ImageView sendingKidInformationImageView;

    /**
     * Null until the subclass's setViewModel stores a value here; getViewModel only reads it.
     */
    protected KidConnectionManagementViewModel mViewModel;

    /**
     * The subclass resolves each view from the inflated layout and passes it in. This constructor
     * stores the views as given and forwards the component, root and local field count to
     * ViewDataBinding.
     */
    protected ActivityKidConnectionManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView centerSupportSystemChildrenCountTextView,
            ImageView centerSupportSystemChildrenGuideImageView, View centerSupportSystemHeaderBackgroundView,
            Guideline centerSupportSystemHeaderStartGuideline, TextView centerSupportSystemHeaderTextView,
            Guideline contentBottomGuideLine, Guideline contentEndGuideLine, Guideline contentStartGuideLine,
            Guideline contentTopGuideLine, View emptyView, View essentialGuideBottomLineView,
            TextView essentialGuideTextView, IncludedToolbarBinding includedToolbar,
            CoordinatorLayout kidConnectionCoordinatorLayout,
            CustomSwipeRefreshLayout kidConnectionCustomSwipeRefreshLayout,
            TextView kidConnectionInformationDescriptionTextView, TextView kidConnectionInformationTitleTextView,
            RecyclerView kidConnectionRecyclerView, ImageView talsaroChildrenGuideImageView,
            View talsaroChildrenHeaderBackgroundView, TextView talsaroChildrenHeaderTextView,
            Guideline talsaroHeaderStartGuideline, ImageView sendingKidInformationImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerSupportSystemChildrenCountTextView = centerSupportSystemChildrenCountTextView;
        this.centerSupportSystemChildrenGuideImageView = centerSupportSystemChildrenGuideImageView;
        this.centerSupportSystemHeaderBackgroundView = centerSupportSystemHeaderBackgroundView;
        this.centerSupportSystemHeaderStartGuideline = centerSupportSystemHeaderStartGuideline;
        this.centerSupportSystemHeaderTextView = centerSupportSystemHeaderTextView;
        this.contentBottomGuideLine = contentBottomGuideLine;
        this.contentEndGuideLine = contentEndGuideLine;
        this.contentStartGuideLine = contentStartGuideLine;
        this.contentTopGuideLine = contentTopGuideLine;
        this.emptyView = emptyView;
        this.essentialGuideBottomLineView = essentialGuideBottomLineView;
        this.essentialGuideTextView = essentialGuideTextView;
        this.includedToolbar = includedToolbar;
        this.kidConnectionCoordinatorLayout = kidConnectionCoordinatorLayout;
        this.kidConnectionCustomSwipeRefreshLayout = kidConnectionCustomSwipeRefreshLayout;
        this.kidConnectionInformationDescriptionTextView = kidConnectionInformationDescriptionTextView;
        this.kidConnectionInformationTitleTextView = kidConnectionInformationTitleTextView;
        this.kidConnectionRecyclerView = kidConnectionRecyclerView;
        this.talsaroChildrenGuideImageView = talsaroChildrenGuideImageView;
        this.talsaroChildrenHeaderBackgroundView = talsaroChildrenHeaderBackgroundView;
        this.talsaroChildrenHeaderTextView = talsaroChildrenHeaderTextView;
        this.talsaroHeaderStartGuideline = talsaroHeaderStartGuideline;
        this.sendingKidInformationImageView = sendingKidInformationImageView;
    }

    /**
     * Binds an already inflated view by delegating to the two-argument overload with a null
     * component.
     */
    public static ActivityKidConnectionManagementBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityKidConnectionManagementBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind resolves a binding for this view using the layout id, and the
        // returned object is cast to this type.
        return (ActivityKidConnectionManagementBinding)bind(component, view, LayoutIds.activity_kid_connection_management);
    }

    @NonNull
    public static ActivityKidConnectionManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null component, which leads to inflation with no parent and no
        // attaching.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityKidConnectionManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the inflated view comes back detached, so the caller must
        // add it to a hierarchy or set it as content.
        return (ActivityKidConnectionManagementBinding)inflateInternal(inflater, LayoutIds.activity_kid_connection_management,
                    null, false, component);
    }

    @NonNull
    public static ActivityKidConnectionManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Same as the four-argument form with a null component; root and attachToRoot pass through
        // unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityKidConnectionManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root; with
        // a null root there is nothing to attach to.
        return (ActivityKidConnectionManagementBinding)inflateInternal(inflater, LayoutIds.activity_kid_connection_management,
                    root, attachToRoot, component);
    }

    /**
     * @return The bound view model.
     */
    @Nullable
    public KidConnectionManagementViewModel getViewModel() {
        // Returns the mViewModel field as it stands, which is null before any value has been
        // stored.
        return mViewModel;
    }

    /**
     * Sets the view model bound to this layout.
     */
    public abstract void setViewModel(@Nullable KidConnectionManagementViewModel viewModel);
}
