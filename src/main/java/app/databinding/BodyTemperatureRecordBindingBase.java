/*
 * Exposes the four views of the children body temperature layout, together with the
 * BodyTemperatureRecordViewModel bound to them. Static bind and inflate overloads without a
 * component argument call DataBindingUtil.getDefaultComponent() and then forward a null component
 * to deprecated overloads. Those overloads pass LayoutIds.view_children_body_temperature to the
 * base class and cast the result to this type. Subclasses implement setViewModel, and getViewModel
 * returns the protected field as it stands.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.body.temperature.custom.FilterIndicatorView;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

/**
 * From R.layout.view_children_body_temperature
 */
public abstract class BodyTemperatureRecordBindingBase extends ViewDataBinding {

    public final RecyclerView childrenBodyTemperatureRecyclerView;

    public final FilterIndicatorView classAndRoundCountFilterView;

    public final NestedScrollView nestedScrollView;

    public final CustomSwipeRefreshLayout refreshLayout;

    /**
     * Stays null until assigned. getViewModel hands out exactly this field.
     */
    protected BodyTemperatureRecordViewModel viewModel;

    /**
     * Runs the base constructor first, forwarding localFieldCount unchanged to ViewDataBinding,
     * then stores each view in its final field.
     */
    protected BodyTemperatureRecordBindingBase(
          Object bindingComponent,
          View root,
          int localFieldCount,
          RecyclerView childrenBodyTemperatureRecyclerView,
          FilterIndicatorView classAndRoundCountFilterView,
          NestedScrollView nestedScrollView,
          CustomSwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.childrenBodyTemperatureRecyclerView = childrenBodyTemperatureRecyclerView;
        this.classAndRoundCountFilterView = classAndRoundCountFilterView;
        this.nestedScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Binds an existing root view. It must come from LayoutIds.view_children_body_temperature,
     * since the delegated overload casts the base result to this class.
     */
    public static BodyTemperatureRecordBindingBase bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * attachToRoot true adds the inflated view to root. False uses root only for layout
     * parameters.
     */
    public static BodyTemperatureRecordBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public abstract void setViewModel(BodyTemperatureRecordViewModel viewModel);

    public BodyTemperatureRecordViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static BodyTemperatureRecordBindingBase bind(View view, Object bindingComponent) {
        return (BodyTemperatureRecordBindingBase) bind(bindingComponent, view, LayoutIds.view_children_body_temperature);
    }

    @Deprecated
    public static BodyTemperatureRecordBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (BodyTemperatureRecordBindingBase) inflateInternal(inflater, LayoutIds.view_children_body_temperature, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, and so without attaching, through the deprecated two-argument
     * overload.
     */
    public static BodyTemperatureRecordBindingBase inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static BodyTemperatureRecordBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        return (BodyTemperatureRecordBindingBase)inflateInternal(inflater, LayoutIds.view_children_body_temperature, null, false, bindingComponent);
    }
}
