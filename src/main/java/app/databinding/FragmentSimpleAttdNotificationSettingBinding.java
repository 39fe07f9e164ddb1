/*
 * Holds typed references to the views of one notification-setting screen layout, and to the view
 * model bound to it, for use through the data binding library. Every static bind and inflate entry
 * point ends in ViewDataBinding.bind or inflateInternal with the same layout id and casts the
 * result to this type. The overloads without a component argument pass null for it. Three of the
 * fields share one nested binding type, one per included block, alongside a header layout and a
 * class-name text view. The view model sits in mViewModel and is written only through the concrete
 * subclass's setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel;

public abstract class FragmentSimpleAttdNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final IncludedNotificationSettingBinding includedAttendanceNotificationSetting;

  @NonNull
  public final IncludedNotificationSettingBinding includedClassEndNotificationSetting;

  @NonNull
  public final IncludedNotificationSettingBinding includedKeypadAttdNotificationSetting;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final AppCompatTextView tvClassName;

  @Bindable
  protected SimpleAttdNotificationSettingViewModel mViewModel;

  /**
   * Each view reference is stored as given. The base constructor receives the binding component,
   * the root view and the count of locally observed fields.
   */
  protected FragmentSimpleAttdNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludedNotificationSettingBinding includedAttendanceNotificationSetting,
      IncludedNotificationSettingBinding includedClassEndNotificationSetting,
      IncludedNotificationSettingBinding includedKeypadAttdNotificationSetting,
      ConstraintLayout layoutHeader, AppCompatTextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedAttendanceNotificationSetting = includedAttendanceNotificationSetting;
    this.includedClassEndNotificationSetting = includedClassEndNotificationSetting;
    this.includedKeypadAttdNotificationSetting = includedKeypadAttdNotificationSetting;
    this.layoutHeader = layoutHeader;
    this.tvClassName = tvClassName;
  }

  @NonNull
  public static FragmentSimpleAttdNotificationSettingBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentSimpleAttdNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go unchanged down the inflater path; with attachToRoot true the
    // inflated tree is added under root.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Abstract here. getViewModel only reads mViewModel, so it returns null until an implementation
   * has assigned that field.
   */
  public abstract void setViewModel(@Nullable SimpleAttdNotificationSettingViewModel viewModel);

  @Nullable
  public SimpleAttdNotificationSettingViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleAttdNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this view against this layout id, then narrows it to this class.
    return (FragmentSimpleAttdNotificationSettingBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_simple_attd_notification_setting);
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleAttdNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSimpleAttdNotificationSettingBinding)inflateInternal(inflater, LayoutIds.fragment_simple_attd_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleAttdNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleAttdNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return (FragmentSimpleAttdNotificationSettingBinding)inflateInternal(inflater, LayoutIds.fragment_simple_attd_notification_setting, null, false, component);
  }
}
