/*
 * Holds the views of a call-list screen, plus one bindable view-model variable, as an abstract
 * data-binding class. The views are a toolbar include, a class filter with a name and an arrow, a
 * swipe-refresh container and a RecyclerView. Callers inflate or bind through the static
 * overloads, all of which reach ViewDataBinding.inflateInternal or the base bind with the
 * activity_call_list_child layout id. They then attach a CallListChildViewModel through
 * setViewModel so the concrete binding can evaluate the layout's expressions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class CallListChildBinding extends ViewDataBinding {
    /**
     * A nested binding object for the included toolbar layout, not a plain view, so its own views
     * are reached through it.
     */
    @NonNull
    public final IncludedToolbarBinding includedToolbar;
    @NonNull
    public final ImageView ivClassNameArrow;
    @NonNull
    public final ConstraintLayout layoutClassFilter;
    @NonNull
    public final LinearLayout layoutFilterContainer;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomSwipeRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView tvClassName;
    /**
     * Read back by getViewModel; it stays null until something assigns it.
     */
    @Bindable
    protected CallListChildViewModel mViewModel;
    protected CallListChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludedToolbarBinding includedToolbar, ImageView ivClassNameArrow,
        ConstraintLayout layoutClassFilter, LinearLayout layoutFilterContainer,
        ConstraintLayout layoutRoot, RecyclerView recyclerView,
        CustomSwipeRefreshLayout refreshLayout, AppCompatTextView tvClassName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.ivClassNameArrow = ivClassNameArrow;
        this.layoutClassFilter = layoutClassFilter;
        this.layoutFilterContainer = layoutFilterContainer;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvClassName = tvClassName;
    }

    /**
     * Accepts null; the body is supplied by the concrete subclass.
     */
    public abstract void setViewModel(@Nullable CallListChildViewModel viewModel);

    public CallListChildViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the deprecated four-argument overload, which inflates activity_call_list_child
     * via inflateInternal and honours root and attachToRoot there.
     */
    public static CallListChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CallListChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_call_list_child, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent by way of the deprecated two-argument overload, so the root comes
     * back unattached.
     */
    public static CallListChildBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CallListChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_call_list_child, null, false, bindingComponent);
    }

    /**
     * Binds an existing view tree, which must have been inflated from this layout, through the
     * deprecated two-argument overload.
     */
    public static CallListChildBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static CallListChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the base bind returning the binding type registered for this layout
        // id.
        return (CallListChildBinding)bind(bindingComponent, view, LayoutIds.activity_call_list_child);
    }
}
