/*
 * Abstract data binding base for the manual body-temperature input layout, holding two number
 * pickers, a point label, a highlight background view and the container. Its static inflate and
 * bind methods hand one fixed layout id to the data binding runtime, which builds the concrete
 * subclass and returns it cast to this type. The non-deprecated overloads pass a null binding
 * component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.CustomNumberPicker;

public abstract class InputBodyTemperatureBinding extends ViewDataBinding {

  public final CustomNumberPicker bodyTemperatureDecimalPartNumberPicker;

  public final TextView bodyTemperatureDecimalPointTextView;

  public final CustomNumberPicker bodyTemperatureFractionalPartNumberPicker;

  public final View currentSelectedBodyTemperatureBackgroundView;

  public final ConstraintLayout inputBodyTemperatureManuallyConstraintLayout;

  /**
   * _localFieldCount tells the runtime how many observable fields the concrete subclass tracks;
   * the view arguments come from the subclass's slot mapping.
   */
  protected InputBodyTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static InputBodyTemperatureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched and its result discarded; null is what reaches
    // inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static InputBodyTemperatureBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Every inflate and bind path uses the same layout id, so all of them yield a binding for that
    // one layout.
    return ViewDataBinding.<InputBodyTemperatureBinding>inflateInternal(inflater, LayoutIds.view_input_without_bluetooth, root, attachToRoot, component);
  }

  public static InputBodyTemperatureBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static InputBodyTemperatureBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<InputBodyTemperatureBinding>inflateInternal(inflater, LayoutIds.view_input_without_bluetooth, null, false, component);
  }

  public static InputBodyTemperatureBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static InputBodyTemperatureBinding bind(View view, Object component) {
    // The runtime creates the binding registered for this layout id, and it is cast here to this
    // type.
    return (InputBodyTemperatureBinding)ViewDataBinding.bind(component, view, LayoutIds.view_input_without_bluetooth);
  }
}
