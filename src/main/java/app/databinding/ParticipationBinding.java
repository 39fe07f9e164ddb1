/*
 * Declares the binding type for the activity_participation layout. It exposes the toolbar include,
 * app bar, root CoordinatorLayout, tab layout and ViewPager2 as public final fields, plus a
 * bindable ParticipationViewModel whose setter a subclass must supply. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel;

public abstract class ParticipationBinding extends ViewDataBinding {

    @NonNull
    public final IncludedToolbarBinding includedToolbar;
    @NonNull
    public final AppBarLayout layoutAppbar;
    @NonNull
    public final CoordinatorLayout layoutRoot;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Holds the view model that getViewModel returns; it is null until assigned.
     */
    @Bindable
    protected ParticipationViewModel viewModel;

    protected ParticipationBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludedToolbarBinding includedToolbar, AppBarLayout layoutAppbar,
        CoordinatorLayout layoutRoot, TabLayout tabLayout, ViewPager2 viewPager) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.layoutAppbar = layoutAppbar;
        this.layoutRoot = layoutRoot;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ParticipationViewModel viewModel);

    @Nullable
    public ParticipationViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The default component is fetched but not used; the delegate receives null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with a null root it comes
        // back detached.
        return (ParticipationBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_participation, root, attachToRoot, component);
    }
    @NonNull
    public static ParticipationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with no parent, so the inflated view is not attached to anything.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ParticipationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Always inflates detached, because it passes a null root and false for attachToRoot.
        return (ParticipationBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_participation, null, false, component);
    }
    public static ParticipationBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Like the inflate overloads, this discards the default component and passes null.
        return bind(view, null);
    }
    @Deprecated
    public static ParticipationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // activity_participation.
        return (ParticipationBinding)bind(component, view, LayoutIds.activity_participation);
    }
}
