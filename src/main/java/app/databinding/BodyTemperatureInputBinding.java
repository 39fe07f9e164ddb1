/*
 * Abstract data binding for the view_body_temperature_input layout. It holds fifteen of the
 * layout's views as public final fields, filled once by the constructor, and a
 * BodyTemperatureInputViewModel that subclasses receive through setViewModel. Static inflate
 * methods create the layout through ViewDataBinding.inflateInternal, and static bind methods
 * attach to an existing view through ViewDataBinding.bind. The overloads that take no component
 * hand the deprecated ones either the default component or null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.body.temperature.custom.InputUsingBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.InputWithoutBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.ProfileView;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;

public abstract class BodyTemperatureInputBinding extends ViewDataBinding {
  public final ConstraintLayout backgroundConstraintLayout;

  public final View bodyTemperatureHorizontalBorderView;

  public final Button cancel;

  public final Guideline contentBottomGuideline;

  public final Guideline contentEndGuideline;

  public final Guideline contentStartGuideline;

  public final Barrier inputBodyTemperatureBarrier;

  public final TextView inputSymptomAndMeasuresTextView;

  public final InputUsingBluetoothView inputUsingBluetoothView;

  public final InputWithoutBluetoothView inputWithoutBluetoothView;

  public final ProfileView profileView;

  public final Button save;

  public final TextView symptomAndMeasuresTextView;

  public final View targetInfoHorizontalBorderView;

  public final TextView temperatureTextView;

  /**
   * Written by subclass implementations of setViewModel; getViewModel returns null until one has
   * run.
   */
  protected BodyTemperatureInputViewModel mViewModel;

  protected BodyTemperatureInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundConstraintLayout, View bodyTemperatureHorizontalBorderView,
      Button cancel, Guideline contentBottomGuideline, Guideline contentEndGuideline,
      Guideline contentStartGuideline, Barrier inputBodyTemperatureBarrier,
      TextView inputSymptomAndMeasuresTextView, InputUsingBluetoothView inputUsingBluetoothView,
      InputWithoutBluetoothView inputWithoutBluetoothView, ProfileView profileView, Button save,
      TextView symptomAndMeasuresTextView, View targetInfoHorizontalBorderView,
      TextView temperatureTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundConstraintLayout = backgroundConstraintLayout;
    this.bodyTemperatureHorizontalBorderView = bodyTemperatureHorizontalBorderView;
    this.cancel = cancel;
    this.contentBottomGuideline = contentBottomGuideline;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.inputBodyTemperatureBarrier = inputBodyTemperatureBarrier;
    this.inputSymptomAndMeasuresTextView = inputSymptomAndMeasuresTextView;
    this.inputUsingBluetoothView = inputUsingBluetoothView;
    this.inputWithoutBluetoothView = inputWithoutBluetoothView;
    this.profileView = profileView;
    this.save = save;
    this.symptomAndMeasuresTextView = symptomAndMeasuresTextView;
    this.targetInfoHorizontalBorderView = targetInfoHorizontalBorderView;
    this.temperatureTextView = temperatureTextView;
  }

  public abstract void setViewModel(BodyTemperatureInputViewModel viewModel);

  public BodyTemperatureInputViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the view takes its layout params from root but is not added to it.
   */
  public static BodyTemperatureInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is read and passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyTemperatureInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal is generic, so the binding comes back already typed as this class without a
    // cast.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_body_temperature_input, root, attachToRoot, component);
  }

  public static BodyTemperatureInputBinding inflate(LayoutInflater inflater) {
    // The default component is read but its result is dropped.
    DataBindingUtil.getDefaultComponent();
    // null matches the (LayoutInflater, Object) overload, so it is the component, and the view is
    // inflated with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static BodyTemperatureInputBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the returned root has no parent and no layout params
    // taken from one.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_body_temperature_input, null, false, component);
  }

  public static BodyTemperatureInputBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // As with inflate(LayoutInflater), null goes on as the component.
    return bind(view, null);
  }

  @Deprecated
  public static BodyTemperatureInputBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding ViewDataBinding.bind makes for this layout
    // id is of another class.
    return (BodyTemperatureInputBinding) ViewDataBinding.bind(component, view, LayoutIds.view_body_temperature_input);
  }
}
