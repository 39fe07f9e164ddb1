/*
 * Gives typed access to three views of the attendance time setting layout: a description label, a
 * list and a toolbar, each held in a final field set once by the protected constructor. Every
 * inflate and bind overload resolves to ViewDataBinding with the same layout id, so the concrete
 * binding the framework creates for that layout is what comes back, cast to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for activity_attendance_time_setting: the views that the layout names by id or tag,
 * and its variables. ListDescBinding fills them in.
 */
public abstract class AttendanceTimeSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks, and the view arguments arrive in the order of the fields above.
   */
  protected AttendanceTimeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblDesc,
      RecyclerView listview,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblDesc = lblDesc;
    this.listview = listview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AttendanceTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceTimeSettingBinding>inflateInternal(inflater, LayoutIds.activity_attendance_time_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttendanceTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached, with no parent
    // to supply layout parameters.
    return ViewDataBinding.<AttendanceTimeSettingBinding>inflateInternal(inflater, LayoutIds.activity_attendance_time_setting, null, false, component);
  }

  public static AttendanceTimeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceTimeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework picks the binding class from the layout id, and the result is cast to this
    // base type.
    return (AttendanceTimeSettingBinding) bind(component, view, LayoutIds.activity_attendance_time_setting);
  }
}
