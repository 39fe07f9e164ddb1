/*
 * Binds the single header TextView of the group header layout and carries a
 * BodyTemperatureRecordViewModel, the same model type the children body temperature binding uses.
 * Component-free bind and inflate overloads call DataBindingUtil.getDefaultComponent() and forward
 * a null component to deprecated ones. Those pass LayoutIds.view_group_header to the base class
 * and cast the result. A subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;

/**
 * From R.layout.view_group_header
 */
public abstract class ViewGroupHeaderBindingBase extends ViewDataBinding {

    public final TextView viewGroupHeaderTextView;

    /**
     * Null until set. getViewModel returns this field as is.
     */
    protected BodyTemperatureRecordViewModel viewModel;

    protected ViewGroupHeaderBindingBase(
          Object bindingComponent,
          View root,
          int localFieldCount,
          TextView viewGroupHeaderTextView) {
        super(bindingComponent, root, localFieldCount);
        this.viewGroupHeaderTextView = viewGroupHeaderTextView;
    }

    /**
     * The root must come from LayoutIds.view_group_header, since the delegated overload casts the
     * base result to this class.
     */
    public static ViewGroupHeaderBindingBase bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * attachToRoot decides whether root receives the new view or only supplies layout parameters.
     */
    public static ViewGroupHeaderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Abstract. getViewModel reflects the model only if the subclass writes the viewModel field.
     */
    public abstract void setViewModel(BodyTemperatureRecordViewModel viewModel);

    public BodyTemperatureRecordViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static ViewGroupHeaderBindingBase bind(View view, Object bindingComponent) {
        return (ViewGroupHeaderBindingBase) bind(bindingComponent, view, LayoutIds.view_group_header);
    }

    @Deprecated
    public static ViewGroupHeaderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewGroupHeaderBindingBase)
              inflateInternal(inflater, LayoutIds.view_group_header, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent, no attachment and a null component.
     */
    public static ViewGroupHeaderBindingBase inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViewGroupHeaderBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ViewGroupHeaderBindingBase)
              inflateInternal(inflater, LayoutIds.view_group_header, null, false, bindingComponent);
    }
}
