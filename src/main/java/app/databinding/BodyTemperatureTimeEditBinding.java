/*
 * Binds the view_body_temperature_time_edit layout and exposes hourNumberPicker,
 * minuteNumberPicker, the save button, the time text views, two guidelines, a
 * RoundCountIndicatorWithExtraView and an included title bar binding. A
 * BodyTemperatureInputViewModel is the binding's one variable. setViewModel is left to the
 * subclass, and getViewModel reads the protected mViewModel field back. Every overload of inflate
 * and bind that takes no component calls DataBindingUtil.getDefaultComponent() and then passes
 * null as the component to its full overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.body.temperature.custom.RoundCountIndicatorWithExtraView;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;
import com.dradalia.talsaro.widget.CustomNumberPicker;

@SuppressWarnings("deprecation")
public abstract class BodyTemperatureTimeEditBinding extends ViewDataBinding {
    @NonNull
    public final Guideline contentEndGuideline;
    @NonNull
    public final Guideline contentStartGuideline;
    @NonNull
    public final CustomNumberPicker hourNumberPicker;
    @NonNull
    public final CustomNumberPicker minuteNumberPicker;
    @NonNull
    public final RoundCountIndicatorWithExtraView roundCountIndicatorConstraintLayout;
    @NonNull
    public final Button save;
    @NonNull
    public final View targetInfoHorizontalBorderView;
    @NonNull
    public final TextView timeColonTextView;
    @NonNull
    public final TextView timeTextView;
    /**
     * A nested binding for an included layout, so that layout's views are reached through this
     * field and not as fields of this class.
     */
    @NonNull
    public final ItemActivityTitlebarBinding toolbarBinding;

    /**
     * Starts as null and stays null until something assigns it. getViewModel returns whatever is
     * here.
     */
    @Nullable
    protected BodyTemperatureInputViewModel mViewModel;

    /**
     * Subclasses pass the views in this exact parameter order. Reordering or adding parameters
     * means changing every subclass constructor call to match.
     */
    protected BodyTemperatureTimeEditBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline contentEndGuideline, Guideline contentStartGuideline,
            CustomNumberPicker hourNumberPicker, CustomNumberPicker minuteNumberPicker,
            RoundCountIndicatorWithExtraView roundCountIndicatorConstraintLayout, Button save,
            View targetInfoHorizontalBorderView, TextView timeColonTextView, TextView timeTextView,
            ItemActivityTitlebarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEndGuideline = contentEndGuideline;
        this.contentStartGuideline = contentStartGuideline;
        this.hourNumberPicker = hourNumberPicker;
        this.minuteNumberPicker = minuteNumberPicker;
        this.roundCountIndicatorConstraintLayout = roundCountIndicatorConstraintLayout;
        this.save = save;
        this.targetInfoHorizontalBorderView = targetInfoHorizontalBorderView;
        this.timeColonTextView = timeColonTextView;
        this.timeTextView = timeTextView;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * The subclass supplies the body. getViewModel only reads mViewModel, so what it returns
     * depends on this implementation storing the argument there.
     */
    public abstract void setViewModel(@Nullable BodyTemperatureInputViewModel viewModel);

    @Nullable
    public BodyTemperatureInputViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BodyTemperatureTimeEditBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The component forwarded is null, not the value fetched on the line above, so the binding
        // is built without a DataBindingComponent.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static BodyTemperatureTimeEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is fixed here. ViewDataBinding.inflateInternal inflates that layout with
        // the given parent and attach flag, and the result is cast to this type.
        return (BodyTemperatureTimeEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_body_temperature_time_edit, root, attachToRoot, component);
    }
    @NonNull
    public static BodyTemperatureTimeEditBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes no parent, so the root comes back detached and the caller must attach it.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static BodyTemperatureTimeEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BodyTemperatureTimeEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_body_temperature_time_edit, null, false, component);
    }
    public static BodyTemperatureTimeEditBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Like the inflate overloads, this forwards a null component to the full bind overload.
        return bind(view, null);
    }
    @Deprecated
    public static BodyTemperatureTimeEditBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BodyTemperatureTimeEditBinding) ViewDataBinding.bind(component, view, R.layout.view_body_temperature_time_edit);
    }
}
