/*
 * Gives typed access to the views of the body temperature input detail layout and to the view
 * model bound to it. A caller gets an instance through one of the static inflate or bind methods.
 * The plain overloads forward to deprecated overloads with a null binding component, and those
 * pass the layout id to ViewDataBinding, which creates the concrete binding. The constructor
 * stores each view reference once, so the public fields point at the same views for the binding's
 * whole life. The view model is set through the abstract setViewModel and read back with
 * getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.body.temperature.custom.InputUsingBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.InputWithoutBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.ProfileView;
import com.dradalia.talsaro.body.temperature.custom.RoundCountIndicatorWithExtraView;
import com.dradalia.talsaro.body.temperature.custom.SymptomView;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;

/**
 * Abstract, with a protected constructor: callers hold this type but obtain instances only through
 * the static factories. The concrete subclass that the data binding library creates for this
 * layout implements setViewModel.
 */
public abstract class BodyTemperatureInputDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bodyTemperatureHorizontalBorderView;

  @NonNull
  public final Guideline contentBottomGuideline;

  @NonNull
  public final Guideline contentEndGuideline;

  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final SymptomView coughSymptomView;

  @NonNull
  public final SymptomView etcSymptomView;

  @NonNull
  public final Barrier inputBodyTemperatureBarrier;

  @NonNull
  public final InputUsingBluetoothView inputUsingBluetoothView;

  @NonNull
  public final InputWithoutBluetoothView inputWithoutBluetoothView;

  @NonNull
  public final View profileOrEditTimeBorderView;

  @NonNull
  public final Barrier profileOrEditTimeBottomBarrier;

  @NonNull
  public final ProfileView profileView;

  @NonNull
  public final RoundCountIndicatorWithExtraView roundCountIndicatorWithEditTimeView;

  @NonNull
  public final Button save;

  @NonNull
  public final SymptomView snotSymptomView;

  @NonNull
  public final SymptomView soreThroatSymptomView;

  @NonNull
  public final TextView symptomAndMeasuresTextView;

  @NonNull
  public final ConstraintLayout symptomConstraintLayout;

  @NonNull
  public final AppCompatEditText symptomMeasuresEditText;

  @NonNull
  public final TextView symptomMeasuresTextCount;

  @NonNull
  public final TextView temperatureTextView;

  /**
   * The included title bar is exposed as its own binding object rather than as a plain view, so
   * its children are reached through this field's members.
   */
  @NonNull
  public final ItemActivityTitlebarBinding toolbarBinding;

  @Bindable
  protected BodyTemperatureInputViewModel mViewModel;

  protected BodyTemperatureInputDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bodyTemperatureHorizontalBorderView, Guideline contentBottomGuideline,
      Guideline contentEndGuideline, Guideline contentStartGuideline,
      SymptomView coughSymptomView, SymptomView etcSymptomView, Barrier inputBodyTemperatureBarrier,
      InputUsingBluetoothView inputUsingBluetoothView,
      InputWithoutBluetoothView inputWithoutBluetoothView, View profileOrEditTimeBorderView,
      Barrier profileOrEditTimeBottomBarrier, ProfileView profileView,
      RoundCountIndicatorWithExtraView roundCountIndicatorWithEditTimeView, Button save,
      SymptomView snotSymptomView, SymptomView soreThroatSymptomView,
      TextView symptomAndMeasuresTextView, ConstraintLayout symptomConstraintLayout,
      AppCompatEditText symptomMeasuresEditText, TextView symptomMeasuresTextCount,
      TextView temperatureTextView, ItemActivityTitlebarBinding toolbarBinding) {
    // Hands the root view and the count of observable local fields to ViewDataBinding, which sizes
    // its listener tracking by that count. The view references that follow are stored exactly as
    // the caller supplies them.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTemperatureHorizontalBorderView = bodyTemperatureHorizontalBorderView;
    this.contentBottomGuideline = contentBottomGuideline;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.coughSymptomView = coughSymptomView;
    this.etcSymptomView = etcSymptomView;
    this.inputBodyTemperatureBarrier = inputBodyTemperatureBarrier;
    this.inputUsingBluetoothView = inputUsingBluetoothView;
    this.inputWithoutBluetoothView = inputWithoutBluetoothView;
    this.profileOrEditTimeBorderView = profileOrEditTimeBorderView;
    this.profileOrEditTimeBottomBarrier = profileOrEditTimeBottomBarrier;
    this.profileView = profileView;
    this.roundCountIndicatorWithEditTimeView = roundCountIndicatorWithEditTimeView;
    this.save = save;
    this.snotSymptomView = snotSymptomView;
    this.soreThroatSymptomView = soreThroatSymptomView;
    this.symptomAndMeasuresTextView = symptomAndMeasuresTextView;
    this.symptomConstraintLayout = symptomConstraintLayout;
    this.symptomMeasuresEditText = symptomMeasuresEditText;
    this.symptomMeasuresTextCount = symptomMeasuresTextCount;
    this.temperatureTextView = temperatureTextView;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(@Nullable BodyTemperatureInputViewModel viewModel);

  @Nullable
  public BodyTemperatureInputViewModel getViewModel() {
    // Reads the field directly, so it reflects only what the setter stored and returns null on a
    // fresh binding.
    return mViewModel;
  }

  @NonNull
  public static BodyTemperatureInputDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument deprecated overload with a null component. With attachToRoot
    // true the inflated layout is added to root; with false, root only supplies layout parameters.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BodyTemperatureInputDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null here is the component, which selects the two-argument deprecated overload. That
    // overload inflates with no parent, so no container supplies layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  public static BodyTemperatureInputDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view tree that was already inflated from this layout, passing a null component to
    // the deprecated bind overload.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static BodyTemperatureInputDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutIds.view_body_temperature_input_detail through
    // ViewDataBinding.inflateInternal. The explicit type argument fixes the static return type, so
    // no cast is needed here, unlike in bind.
    return ViewDataBinding.<BodyTemperatureInputDetailBinding>inflateInternal(inflater, LayoutIds.view_body_temperature_input_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BodyTemperatureInputDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false, so the caller
    // must add the returned root to a container itself.
    return ViewDataBinding.<BodyTemperatureInputDetailBinding>inflateInternal(inflater, LayoutIds.view_body_temperature_input_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BodyTemperatureInputDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view so the library can choose the binding for that
    // layout. The view must therefore come from view_body_temperature_input_detail.
    return (BodyTemperatureInputDetailBinding)bind(component, view, LayoutIds.view_body_temperature_input_detail);
  }
}
