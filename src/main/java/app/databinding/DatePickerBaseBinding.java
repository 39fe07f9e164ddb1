/*
 * Holds typed references to the views of the date picker layout and supplies static entry points
 * that inflate or bind that layout through the data binding library. Being abstract, its public
 * final fields are filled only by a subclass calling the protected constructor with the located
 * views. The inflate overloads funnel into ViewDataBinding's inflateInternal and the bind
 * overloads into ViewDataBinding's bind, all with LayoutIds.view_date_picker, so every entry point
 * yields a binding for the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class DatePickerBaseBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBorderView;

  @NonNull
  public final View bottomEmptyView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final View topBorderView;

  @NonNull
  public final ConstraintLayout viewDatePickerBackgroundConstraintLayout;

  @NonNull
  public final ConstraintLayout viewDatePickerContentConstraintLayout;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the seven view arguments must be the views
   * of the inflated layout, since the fields are final and set only here.
   */
  protected DatePickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBorderView, View bottomEmptyView, TextView confirmTextView, DatePicker datePicker,
      View topBorderView, ConstraintLayout viewDatePickerBackgroundConstraintLayout,
      ConstraintLayout viewDatePickerContentConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBorderView = bottomBorderView;
    this.bottomEmptyView = bottomEmptyView;
    this.confirmTextView = confirmTextView;
    this.datePicker = datePicker;
    this.topBorderView = topBorderView;
    this.viewDatePickerBackgroundConstraintLayout = viewDatePickerBackgroundConstraintLayout;
    this.viewDatePickerContentConstraintLayout = viewDatePickerContentConstraintLayout;
  }

  @NonNull
  public static DatePickerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a single two-argument overload, the null literal selects inflate(LayoutInflater,
    // Object), so the layout is inflated with no parent, not attached, and with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DatePickerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DatePickerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached tree; the caller must add the root view
    // itself.
    return ViewDataBinding.<DatePickerBaseBinding>inflateInternal(inflater, LayoutIds.view_date_picker, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DatePickerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatePickerBaseBinding>inflateInternal(inflater, LayoutIds.view_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DatePickerBaseBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DatePickerBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_date_picker inflation, since
    // ViewDataBinding's bind returns the base binding type.
    return (DatePickerBaseBinding)bind(component, view, LayoutIds.view_date_picker);
  }
}
