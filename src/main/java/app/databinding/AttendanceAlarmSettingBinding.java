/*
 * Gives typed access to the views of the layout LayoutIds.activity_attendance_alarm_setting: the
 * toolbar binding, two LinearLayout rows with their TextView labels, and a SwitchCompat. The
 * static inflate methods create the tree from that layout id, and bind attaches to a tree already
 * built from it. Both go through ViewDataBinding with a null component. The protected constructor
 * records the views a subclass hands it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class AttendanceAlarmSettingBinding extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutSetDate;

  @NonNull
  public final LinearLayout layoutSetTime;

  @NonNull
  public final TextView lblSetDate;

  @NonNull
  public final TextView lblSetTime;

  @NonNull
  public final SwitchCompat switchUseAlarm;

  /**
   * Each view is stored as given, and _localFieldCount is passed on to size ViewDataBinding's
   * observer table.
   */
  protected AttendanceAlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar, LinearLayout layoutSetDate, LinearLayout layoutSetTime,
      TextView lblSetDate, TextView lblSetTime, SwitchCompat switchUseAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.layoutSetDate = layoutSetDate;
    this.layoutSetTime = layoutSetTime;
    this.lblSetDate = lblSetDate;
    this.lblSetTime = lblSetTime;
    this.switchUseAlarm = switchUseAlarm;
  }

  /**
   * Delegates with a null component. When root is null, nothing is attached even if attachToParent
   * is true.
   */
  public static AttendanceAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static AttendanceAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AttendanceAlarmSettingBinding>inflateInternal(inflater, LayoutIds.activity_attendance_alarm_setting, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  public static AttendanceAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AttendanceAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceAlarmSettingBinding>inflateInternal(inflater, LayoutIds.activity_attendance_alarm_setting, null, false, component);
  }

  /**
   * Builds no new views; it reuses the tree passed in.
   */
  public static AttendanceAlarmSettingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AttendanceAlarmSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class holds only when the view came from the layout id given here.
    return (AttendanceAlarmSettingBinding)bind(component, view, LayoutIds.activity_attendance_alarm_setting);
  }
}
