/*
 * Holds typed references to five views of one layout (a ConstraintLayout, three body temperature
 * input views and a plain View) plus a bindable BodyTemperatureInputViewModel. Static factories
 * either inflate that layout resource or attach to an already inflated view. Every factory ends in
 * the data binding library, which builds the concrete subclass for the layout, and that subclass
 * supplies setViewModel and the rebinding logic. Callers inflate or bind first, then set the view
 * model so the layout's expressions have data to read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputDetailView;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputView;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureTimeEditView;

public abstract class ActivityBodyTemperatureInputBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout backgroundConstraintLayout;
    @NonNull
    public final BodyTemperatureInputDetailView bodyTemperatureInputDetailView;
    @NonNull
    public final BodyTemperatureInputView bodyTemperatureInputView;
    @NonNull
    public final BodyTemperatureTimeEditView bodyTemperatureTimeEditView;
    @NonNull
    public final View dialogBackgroundView;
    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
     * until a view model has been set.
     */
    @Bindable
    protected BodyTemperatureInputViewModel mViewModel;

    /**
     * Receives views already looked up by the subclass and only stores them; _localFieldCount
     * tells the base class how many observable fields the subclass tracks.
     */
    protected ActivityBodyTemperatureInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout backgroundConstraintLayout, BodyTemperatureInputDetailView bodyTemperatureInputDetailView,
        BodyTemperatureInputView bodyTemperatureInputView,
        BodyTemperatureTimeEditView bodyTemperatureTimeEditView,
        View dialogBackgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundConstraintLayout = backgroundConstraintLayout;
        this.bodyTemperatureInputDetailView = bodyTemperatureInputDetailView;
        this.bodyTemperatureInputView = bodyTemperatureInputView;
        this.bodyTemperatureTimeEditView = bodyTemperatureTimeEditView;
        this.dialogBackgroundView = dialogBackgroundView;
    }

    /**
     * Left to the concrete binding for this layout; getViewModel only reads back mViewModel.
     */
    public abstract void setViewModel(@Nullable BodyTemperatureInputViewModel viewModel);
    @Nullable
    public BodyTemperatureInputViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBodyTemperatureInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with a null binding component, and that overload
        // does the actual inflation.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ActivityBodyTemperatureInputBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ActivityBodyTemperatureInputBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    /**
     * inflateInternal inflates the layout resource and returns the binding the library creates for
     * it; the cast holds only if that layout's binding class extends this one.
     */
    @NonNull
    @Deprecated
    public static ActivityBodyTemperatureInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBodyTemperatureInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_body_temperature_input, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityBodyTemperatureInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBodyTemperatureInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_body_temperature_input, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    @Nullable
    @Deprecated
    public static ActivityBodyTemperatureInputBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBodyTemperatureInputBinding)bind(component, view, LayoutIds.activity_body_temperature_input);
    }
}
