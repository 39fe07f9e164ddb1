/*
 * Declares the attendance notification setting screen's binding type: a final field for each view
 * the layout names, plus a bindable viewModel. It offers static inflate and bind entry points that
 * all end in ViewDataBinding with this layout's id. The overloads without a component fill in
 * DataBindingUtil's default component and call the deprecated overloads. A subclass supplies the
 * constructor arguments and setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for activity_attendance_notification_setting: the views that the layout names by id
 * or tag, and its variables. AttendanceNotificationSettingBinding fills them in.
 */
public abstract class ActivityAttendanceNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final View absentNotificationInfoBackgroundView;

  @NonNull
  public final TextView absentNotificationInfoDescriptionTextView;

  @NonNull
  public final TextView absentNotificationInfoTitleTextView;

  @NonNull
  public final TextView attendanceNotificationDenialWarningTextView;

  /**
   * The switch, its background view and its title and description texts are held as separate
   * fields, each set once in the constructor.
   */
  @NonNull
  public final SwitchCompat attendanceNotificationSettingSwitch;

  @NonNull
  public final View attendanceNotificationSettingSwitchBackgroundView;

  @NonNull
  public final TextView attendanceNotificationSettingSwitchDescriptionTextView;

  @NonNull
  public final TextView attendanceNotificationSettingSwitchTitleTextView;

  /**
   * The toolbar's own binding, not its view.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel viewModel;

  /**
   * Takes every view already resolved and cast, in the same order as the fields; _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  protected ActivityAttendanceNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View absentNotificationInfoBackgroundView,
      TextView absentNotificationInfoDescriptionTextView,
      TextView absentNotificationInfoTitleTextView,
      TextView attendanceNotificationDenialWarningTextView,
      SwitchCompat attendanceNotificationSettingSwitch,
      View attendanceNotificationSettingSwitchBackgroundView,
      TextView attendanceNotificationSettingSwitchDescriptionTextView,
      TextView attendanceNotificationSettingSwitchTitleTextView,
      IncludedToolbarBinding includedToolbar,
      ScrollView scrollView) {
    // The base class must be set up first, and the finals can be assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.absentNotificationInfoBackgroundView = absentNotificationInfoBackgroundView;
    this.absentNotificationInfoDescriptionTextView = absentNotificationInfoDescriptionTextView;
    this.absentNotificationInfoTitleTextView = absentNotificationInfoTitleTextView;
    this.attendanceNotificationDenialWarningTextView = attendanceNotificationDenialWarningTextView;
    this.attendanceNotificationSettingSwitch = attendanceNotificationSettingSwitch;
    this.attendanceNotificationSettingSwitchBackgroundView = attendanceNotificationSettingSwitchBackgroundView;
    this.attendanceNotificationSettingSwitchDescriptionTextView = attendanceNotificationSettingSwitchDescriptionTextView;
    this.attendanceNotificationSettingSwitchTitleTextView = attendanceNotificationSettingSwitchTitleTextView;
    this.includedToolbar = includedToolbar;
    this.scrollView = scrollView;
  }

  /**
   * Left to the subclass, which decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel viewModel);

  /**
   * Returns whatever setViewModel stored last, or null before the first call.
   */
  @Nullable
  public com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component and forwards root and attachToRoot unchanged to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityAttendanceNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by its id and returns its binding. The caller's root gives
   * the layout params, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityAttendanceNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceNotificationSettingBinding>inflateInternal(inflater, LayoutIds.activity_attendance_notification_setting, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static ActivityAttendanceNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and attachToRoot false, the inflated view is left unattached and its root
   * layout params are not applied until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityAttendanceNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendanceNotificationSettingBinding>inflateInternal(inflater, LayoutIds.activity_attendance_notification_setting, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAttendanceNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so the view must come from this
   * layout's id.
   */
  @Deprecated
  public static ActivityAttendanceNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAttendanceNotificationSettingBinding) bind(component, view, LayoutIds.activity_attendance_notification_setting);
  }
}
