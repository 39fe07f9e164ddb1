/*
 * Abstract binding for one body temperature item view. It holds final references to the text
 * views, the profile view, a clickable overlay view and several constraint guidelines. It also
 * declares two bindable variables, position and viewModel, whose setters are left to the concrete
 * subclass, while the getters just return the protected fields. Static factories inflate or bind
 * the view_target_body_temperature layout through ViewDataBinding, forwarding a null component
 * from the short overloads to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.body.temperature.custom.ProfileView;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;

public abstract class BodyTemperatureItemBinding extends ViewDataBinding {
  public final View clickableView;

  /**
   * Guidelines draw nothing; they only give other views in the ConstraintLayout positions to
   * anchor to. They are still exposed so code can move them at runtime.
   */
  public final Guideline contentBottomGuideline;

  public final Guideline contentEndGuideline;

  public final Guideline contentStartGuideline;

  public final Guideline contentTopGuideline;

  public final TextView inputTemperatureTextView;

  public final ProfileView profileView;

  public final TextView roundCountAndTimeTextView;

  public final Guideline temperatureStartGuideLine;

  public final TextView temperatureTextView;

  /**
   * A boxed Integer with no initializer, so getPosition returns null until a value has been stored
   * here.
   */
  protected Integer position;

  protected BodyTemperatureRecordViewModel viewModel;

  protected BodyTemperatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickableView, Guideline contentBottomGuideline, Guideline contentEndGuideline,
      Guideline contentStartGuideline, Guideline contentTopGuideline,
      TextView inputTemperatureTextView, ProfileView profileView,
      TextView roundCountAndTimeTextView, Guideline temperatureStartGuideLine,
      TextView temperatureTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableView = clickableView;
    this.contentBottomGuideline = contentBottomGuideline;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.contentTopGuideline = contentTopGuideline;
    this.inputTemperatureTextView = inputTemperatureTextView;
    this.profileView = profileView;
    this.roundCountAndTimeTextView = roundCountAndTimeTextView;
    this.temperatureStartGuideLine = temperatureStartGuideLine;
    this.temperatureTextView = temperatureTextView;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind of the item.
   * getPosition only reflects what that implementation stores in the field.
   */
  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return position;
  }

  /**
   * Same contract as setPosition. getViewModel returns null until the subclass stores a model in
   * the viewModel field.
   */
  public abstract void setViewModel(BodyTemperatureRecordViewModel viewModel);

  public BodyTemperatureRecordViewModel getViewModel() {
    return viewModel;
  }

  public static BodyTemperatureItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static BodyTemperatureItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The single-argument form ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static BodyTemperatureItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only when view_target_body_temperature produces a BodyTemperatureItemBinding
    // subclass. A mismatched layout fails here with ClassCastException.
    return ((BodyTemperatureItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_target_body_temperature, root, attachToRoot, component)
    );
  }

  @Deprecated
  public static BodyTemperatureItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((BodyTemperatureItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_target_body_temperature, null, false, component)
    );
  }

  /**
   * Binds an existing item view instead of inflating, for example a view that is already in the
   * hierarchy.
   */
  public static BodyTemperatureItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BodyTemperatureItemBinding bind(View view, Object component) {
    return (BodyTemperatureItemBinding)ViewDataBinding.bind(component, view, LayoutIds.view_target_body_temperature);
  }
}
