/*
 * Wraps the view_body_temperature_detail_record layout in a data-binding object exposing fourteen
 * views. These include the temperature, time and round labels, four symptom labels plus an "etc"
 * label, a flexbox container, a selection image and two plain border or indicator views. Two
 * bindable variables, an Integer position and a BodyTemperatureDetailRecordViewModel, sit in
 * protected fields. A concrete subclass fills them through the abstract setters, and the getters
 * here read them back. The non-deprecated bind and inflate forms pass a null component to the
 * deprecated overloads, which pass the layout id to the ViewDataBinding base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel;

public abstract class ViewBodyTemperatureDetailRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundConstraintLayout;

  @NonNull
  public final TextView bodyTemperatureTextView;

  /**
   * Typed as a plain View; it is only drawn, not read as text or an image.
   */
  @NonNull
  public final View bottomBorderView;

  @NonNull
  public final TextView coughSymptomTextView;

  @NonNull
  public final TextView etcSymptomTextView;

  @NonNull
  public final TextView measuresTextView;

  @NonNull
  public final TextView roundCountTextView;

  /**
   * Also a plain View, so callers can change only its generic properties such as visibility or
   * background.
   */
  @NonNull
  public final View roundIndicatorView;

  @NonNull
  public final TextView roundUnitTextView;

  @NonNull
  public final ImageView selectableImageView;

  @NonNull
  public final TextView snotSymptomTextView;

  @NonNull
  public final TextView soreThroatSymptomTextView;

  @NonNull
  public final FlexboxLayout symptomFlexboxLayout;

  @NonNull
  public final TextView timeTextView;

  /**
   * Boxed, so getPosition returns null until setPosition stores a value.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Null until setViewModel runs in the concrete subclass; getViewModel does not create one.
   */
  @Bindable
  protected BodyTemperatureDetailRecordViewModel mViewModel;

  /**
   * Parameter order must match the field order here; the base class supplies the views in this
   * order, and swapping two views of the same type would compile but bind the wrong view.
   */
  protected ViewBodyTemperatureDetailRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backgroundConstraintLayout,
      TextView bodyTemperatureTextView, View bottomBorderView, TextView coughSymptomTextView,
      TextView etcSymptomTextView, TextView measuresTextView, TextView roundCountTextView,
      View roundIndicatorView, TextView roundUnitTextView, ImageView selectableImageView,
      TextView snotSymptomTextView, TextView soreThroatSymptomTextView,
      FlexboxLayout symptomFlexboxLayout, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundConstraintLayout = backgroundConstraintLayout;
    this.bodyTemperatureTextView = bodyTemperatureTextView;
    this.bottomBorderView = bottomBorderView;
    this.coughSymptomTextView = coughSymptomTextView;
    this.etcSymptomTextView = etcSymptomTextView;
    this.measuresTextView = measuresTextView;
    this.roundCountTextView = roundCountTextView;
    this.roundIndicatorView = roundIndicatorView;
    this.roundUnitTextView = roundUnitTextView;
    this.selectableImageView = selectableImageView;
    this.snotSymptomTextView = snotSymptomTextView;
    this.soreThroatSymptomTextView = soreThroatSymptomTextView;
    this.symptomFlexboxLayout = symptomFlexboxLayout;
    this.timeTextView = timeTextView;
  }

  /**
   * Implemented by the concrete subclass, which fills mPosition; the getter below only reads that
   * field.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable BodyTemperatureDetailRecordViewModel viewModel);

  @Nullable
  public BodyTemperatureDetailRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBodyTemperatureDetailRecordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the two-argument bind runs without a binding component.
    return bind(view, null);
  }

  @NonNull
  public static ViewBodyTemperatureDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewBodyTemperatureDetailRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because view_body_temperature_detail_record resolves to a binding of
    // this type.
    return (ViewBodyTemperatureDetailRecordBinding)bind(component, view, LayoutIds.view_body_temperature_detail_record);
  }

  @Deprecated
  @NonNull
  public static ViewBodyTemperatureDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaches only when attachToRoot is true, and returns
    // the bound result.
    return (ViewBodyTemperatureDetailRecordBinding)inflateInternal(inflater, LayoutIds.view_body_temperature_detail_record, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBodyTemperatureDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewBodyTemperatureDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container itself.
    return (ViewBodyTemperatureDetailRecordBinding)inflateInternal(inflater, LayoutIds.view_body_temperature_detail_record, null, false, component);
  }
}
