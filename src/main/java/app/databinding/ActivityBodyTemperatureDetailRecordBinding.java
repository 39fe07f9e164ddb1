/*
 * Declares the body temperature detail record screen's binding type: final fields for the layout's
 * views, including the toolbar's own binding, and a bindable BodyTemperatureDetailRecordViewModel.
 * A subclass passes the views to the constructor and implements setViewModel; getViewModel reads
 * the stored value back. The static inflate and bind methods route through ViewDataBinding with
 * this layout's id. Where no component is given, DataBindingUtil's default component is used.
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
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel;

/**
 * Base binding for activity_body_temperature_detail_record: the views that the layout names by id
 * or tag, and its variables. BodyTemperatureDetailRecordBinding fills them in.
 */
public abstract class ActivityBodyTemperatureDetailRecordBinding extends ViewDataBinding {
  /**
   * The Bluetooth status, date picker, date and profile views are typed as their own view classes,
   * so callers reach their methods without casting.
   */
  @NonNull
  public final com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView bluetoothStatusView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bodyTemperatureDetailRecordRecyclerView;

  @NonNull
  public final com.dradalia.talsaro.body.temperature.custom.DatePickerView datePickerView;

  @NonNull
  public final com.dradalia.talsaro.body.temperature.custom.DateView dateView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout deleteConstraintLayout;

  @NonNull
  public final android.widget.TextView deleteTextView;

  /**
   * Holds the included toolbar's binding rather than the toolbar's view.
   */
  @NonNull
  public final app.databinding.IncludedToolbarBinding includedToolbar;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton insertFloatingActionButton;

  @NonNull
  public final com.dradalia.talsaro.body.temperature.custom.ProfileView profileView;

  @NonNull
  public final com.dradalia.talsaro.widget.CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView selectAllTextView;

  @NonNull
  public final android.view.View topShadowView;

  @Bindable
  protected BodyTemperatureDetailRecordViewModel viewModel;

  /**
   * Expects every view already found and cast, in field order; _localFieldCount goes to
   * ViewDataBinding as is.
   */
  protected ActivityBodyTemperatureDetailRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView bluetoothStatusView,
      androidx.recyclerview.widget.RecyclerView bodyTemperatureDetailRecordRecyclerView,
      com.dradalia.talsaro.body.temperature.custom.DatePickerView datePickerView,
      com.dradalia.talsaro.body.temperature.custom.DateView dateView,
      androidx.constraintlayout.widget.ConstraintLayout deleteConstraintLayout,
      android.widget.TextView deleteTextView,
      app.databinding.IncludedToolbarBinding includedToolbar,
      com.google.android.material.floatingactionbutton.FloatingActionButton insertFloatingActionButton,
      com.dradalia.talsaro.body.temperature.custom.ProfileView profileView,
      com.dradalia.talsaro.widget.CustomSwipeRefreshLayout refreshLayout,
      android.widget.TextView selectAllTextView,
      android.view.View topShadowView) {
    // The base class is built before the finals are assigned, as Java requires of a constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothStatusView = bluetoothStatusView;
    this.bodyTemperatureDetailRecordRecyclerView = bodyTemperatureDetailRecordRecyclerView;
    this.datePickerView = datePickerView;
    this.dateView = dateView;
    this.deleteConstraintLayout = deleteConstraintLayout;
    this.deleteTextView = deleteTextView;
    this.includedToolbar = includedToolbar;
    this.insertFloatingActionButton = insertFloatingActionButton;
    this.profileView = profileView;
    this.refreshLayout = refreshLayout;
    this.selectAllTextView = selectAllTextView;
    this.topShadowView = topShadowView;
  }

  /**
   * The subclass decides how a new view model is applied to the views.
   */
  public abstract void setViewModel(@Nullable BodyTemperatureDetailRecordViewModel viewModel);

  /**
   * Null until setViewModel has stored a value; otherwise the last one stored.
   */
  @Nullable
  public BodyTemperatureDetailRecordViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Supplies the default component and keeps the caller's root and attachToRoot.
   */
  @NonNull
  public static ActivityBodyTemperatureDetailRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by id and returns its binding; the root supplies layout
   * params, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityBodyTemperatureDetailRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyTemperatureDetailRecordBinding>inflateInternal(inflater, LayoutIds.activity_body_temperature_detail_record, root, attachToRoot, component);
  }

  /**
   * Default component, no parent.
   */
  @NonNull
  public static ActivityBodyTemperatureDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view starts detached and the layout's
   * root params are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityBodyTemperatureDetailRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyTemperatureDetailRecordBinding>inflateInternal(inflater, LayoutIds.activity_body_temperature_detail_record, null, false, component);
  }

  /**
   * Binds a view that was inflated elsewhere from this layout, with the default component.
   */
  public static ActivityBodyTemperatureDetailRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout's id.
   */
  @Deprecated
  public static ActivityBodyTemperatureDetailRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBodyTemperatureDetailRecordBinding) bind(component, view, LayoutIds.activity_body_temperature_detail_record);
  }
}
