/*
 * Declares the typed view references and factory methods for a data binding of the
 * view_input_without_bluetooth layout. Subclasses pass the already located views into the
 * protected constructor, which stores them in final fields. Callers then read those fields instead
 * of looking views up by id. Every inflate and bind overload ends in a ViewDataBinding call keyed
 * by this layout id, so each one returns a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.CustomNumberPicker;

/**
 * Base binding for view_input_without_bluetooth: the views that the layout names by id or tag, and
 * its variables. BodyTemperatureManualBinding fills them in.
 */
public abstract class BodyTemperatureManualBindingBase extends ViewDataBinding {
  @NonNull
  public final CustomNumberPicker bodyTemperatureDecimalPartNumberPicker;

  @NonNull
  public final TextView bodyTemperatureDecimalPointTextView;

  @NonNull
  public final CustomNumberPicker bodyTemperatureFractionalPartNumberPicker;

  @NonNull
  public final View currentSelectedBodyTemperatureBackgroundView;

  @NonNull
  public final ConstraintLayout inputBodyTemperatureManuallyConstraintLayout;

  /**
   * Runs once per binding instance, so each view reference is fixed for the binding's lifetime.
   * _localFieldCount goes straight to ViewDataBinding unchanged.
   */
  protected BodyTemperatureManualBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNumberPicker bodyTemperatureDecimalPartNumberPicker,
      TextView bodyTemperatureDecimalPointTextView,
      CustomNumberPicker bodyTemperatureFractionalPartNumberPicker,
      View currentSelectedBodyTemperatureBackgroundView,
      ConstraintLayout inputBodyTemperatureManuallyConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTemperatureDecimalPartNumberPicker = bodyTemperatureDecimalPartNumberPicker;
    this.bodyTemperatureDecimalPointTextView = bodyTemperatureDecimalPointTextView;
    this.bodyTemperatureFractionalPartNumberPicker = bodyTemperatureFractionalPartNumberPicker;
    this.currentSelectedBodyTemperatureBackgroundView = currentSelectedBodyTemperatureBackgroundView;
    this.inputBodyTemperatureManuallyConstraintLayout = inputBodyTemperatureManuallyConstraintLayout;
  }

  @NonNull
  public static BodyTemperatureManualBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that never set one get the same
    // result as passing null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyTemperatureManualBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BodyTemperatureManualBindingBase>inflateInternal(inflater, LayoutIds.view_input_without_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static BodyTemperatureManualBindingBase inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this goes through the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyTemperatureManualBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the inflated view has no parent, and its layout parameters are
    // not taken from any container.
    return ViewDataBinding.<BodyTemperatureManualBindingBase>inflateInternal(inflater, LayoutIds.view_input_without_bluetooth, null, false, component);
  }

  public static BodyTemperatureManualBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyTemperatureManualBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout rather than inflating a new one. The
    // result is cast to this type.
    return (BodyTemperatureManualBindingBase) bind(component, view, LayoutIds.view_input_without_bluetooth);
  }
}
