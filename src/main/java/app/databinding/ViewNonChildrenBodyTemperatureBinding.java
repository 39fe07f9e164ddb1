/*
 * Abstract data binding for the view_non_children_body_temperature layout, exposing a filter
 * indicator, a nested scroll view, a recycler view and a swipe-refresh layout. It also holds a
 * BodyTemperatureRecordViewModel: a subclass's setViewModel stores it and getViewModel returns it.
 * The static inflate and bind overloads resolve through ViewDataBinding with this layout's id, and
 * the shorter overloads pass a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.body.temperature.custom.FilterIndicatorView;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ViewNonChildrenBodyTemperatureBinding extends ViewDataBinding {

    @NonNull
    public final FilterIndicatorView classAndRoundCountFilterView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView nonChildrenBodyTemperatureRecyclerView;

    @NonNull
    public final CustomSwipeRefreshLayout refreshLayout;

    /**
     * Protected so the subclass's setViewModel can store it; it stays null until a view model is
     * set.
     */
    protected BodyTemperatureRecordViewModel mViewModel;

    /**
     * The subclass passes the views it has mapped; each field is final and assigned once here.
     */
    protected ViewNonChildrenBodyTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FilterIndicatorView classAndRoundCountFilterView, NestedScrollView nestedScrollView,
        RecyclerView nonChildrenBodyTemperatureRecyclerView, CustomSwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classAndRoundCountFilterView = classAndRoundCountFilterView;
        this.nestedScrollView = nestedScrollView;
        this.nonChildrenBodyTemperatureRecyclerView = nonChildrenBodyTemperatureRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The subclass implementation decides whether setting the view model marks bindings dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable BodyTemperatureRecordViewModel viewModel);

    @Nullable
    public BodyTemperatureRecordViewModel getViewModel() {
        // Returns the last stored view model, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static ViewNonChildrenBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        // The returned component is discarded, and the call continues with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ViewNonChildrenBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding cast to this type.
        return ViewDataBinding.<ViewNonChildrenBodyTemperatureBinding>inflateInternal(inflater, LayoutIds.view_non_children_body_temperature, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNonChildrenBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, which then inflates with no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewNonChildrenBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the inflated root is returned unattached.
        return ViewDataBinding.<ViewNonChildrenBodyTemperatureBinding>inflateInternal(inflater, LayoutIds.view_non_children_body_temperature, null, false, component);
    }

    public static ViewNonChildrenBodyTemperatureBinding bind(@NonNull View view) {
        // Discards the default component and binds with a null component instead.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewNonChildrenBodyTemperatureBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for this layout id on an existing view and casts it to
        // this type.
        return (ViewNonChildrenBodyTemperatureBinding)bind(component, view, LayoutIds.view_non_children_body_temperature);
    }
}
