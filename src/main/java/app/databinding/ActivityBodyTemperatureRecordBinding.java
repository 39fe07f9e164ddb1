/*
 * Holds typed references to the views of LayoutIds.activity_body_temperature_record, together with
 * a bindable BodyTemperatureRecordViewModel. It builds itself either by inflating that layout or
 * by binding a view already inflated from it. The three non-deprecated factories call
 * DataBindingUtil.getDefaultComponent and then forward to the deprecated overloads with a null
 * component. Those overloads are the only places that pass the layout ID to ViewDataBinding.
 * Assigning the view model is left to a concrete subclass, while getViewModel reads the shared
 * protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView;
import com.dradalia.talsaro.body.temperature.custom.DatePickerView;
import com.dradalia.talsaro.body.temperature.custom.DateView;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;

public abstract class ActivityBodyTemperatureRecordBinding extends ViewDataBinding {
  @NonNull
  public final BluetoothStatusView bluetoothStatusView;

  @NonNull
  public final TabLayout bodyTemperatureRecordViewPageTabLayout;

  @NonNull
  public final ViewPager2 bodyTemperatureRecordViewPager;

  @NonNull
  public final DatePickerView datePickerView;

  @NonNull
  public final DateView dateView;

  /**
   * Nested binding for the included toolbar layout; the toolbar's own views are reached through
   * it, not through fields of this class.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @Bindable
  protected BodyTemperatureRecordViewModel mViewModel;

  protected ActivityBodyTemperatureRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BluetoothStatusView bluetoothStatusView,
      TabLayout bodyTemperatureRecordViewPageTabLayout, ViewPager2 bodyTemperatureRecordViewPager,
      DatePickerView datePickerView, DateView dateView, IncludedToolbarBinding includedToolbar) {
    // _localFieldCount goes to the base class, which uses it to size its table of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothStatusView = bluetoothStatusView;
    this.bodyTemperatureRecordViewPageTabLayout = bodyTemperatureRecordViewPageTabLayout;
    this.bodyTemperatureRecordViewPager = bodyTemperatureRecordViewPager;
    this.datePickerView = datePickerView;
    this.dateView = dateView;
    this.includedToolbar = includedToolbar;
  }

  /**
   * Abstract, so how a new model reaches the views is decided in the concrete subclass.
   */
  public abstract void setViewModel(@Nullable BodyTemperatureRecordViewModel viewModel);

  @Nullable
  public BodyTemperatureRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBodyTemperatureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passing null picks no explicit component; with attachToRoot false, root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityBodyTemperatureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the root view gets no parent-derived layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityBodyTemperatureRecordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must come from the record layout for the lookup to return this binding type.
    return bind(view, null);
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static ActivityBodyTemperatureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyTemperatureRecordBinding>inflateInternal(inflater, LayoutIds.activity_body_temperature_record, root, attachToRoot, component);
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static ActivityBodyTemperatureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyTemperatureRecordBinding>inflateInternal(inflater, LayoutIds.activity_body_temperature_record, null, false, component);
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  @NonNull
  public static ActivityBodyTemperatureRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast because ViewDataBinding.bind returns the base type.
    return (ActivityBodyTemperatureRecordBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_body_temperature_record);
  }
}
