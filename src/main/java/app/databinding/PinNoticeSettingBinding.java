/*
 * Exposes the pin-notice settings screen's views: the included toolbar, two switches with their
 * title and sub-text views, and end date and time labels. It also holds a bindable
 * PinNoticeSettingViewModel. All factories resolve the activity_pin_notice_setting layout through
 * ViewDataBinding. The protected constructor stores the views, setViewModel is left to a concrete
 * subclass, and getViewModel reads the field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel;

public abstract class PinNoticeSettingBinding extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final SwitchCompat pinNoticeEndTimeSettingSwitch;

  /**
   * Typed as plain View, so without a cast only View methods such as visibility changes or click
   * listeners apply.
   */
  @NonNull
  public final View pinNoticeEndTimeSettingView;

  @NonNull
  public final SwitchCompat pinNoticeSettingSwitch;

  /**
   * Also a plain View, typed the same way as the end-time setting view.
   */
  @NonNull
  public final View pinNoticeSettingView;

  @NonNull
  public final TextView tvPinNoticeEndDate;

  @NonNull
  public final TextView tvPinNoticeEndTime;

  @NonNull
  public final TextView tvPinNoticeEndTimeSettingSubView;

  @NonNull
  public final TextView tvPinNoticeEndTimeSettingTitleView;

  @NonNull
  public final TextView tvPinNoticeSettingSubView;

  @NonNull
  public final TextView tvPinNoticeSettingTitleView;

  @Bindable
  protected PinNoticeSettingViewModel viewModel;

  /**
   * Stores views already found in the inflated hierarchy, in parameter order; a new view needs a
   * field, a parameter and an assignment.
   */
  protected PinNoticeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar, SwitchCompat pinNoticeEndTimeSettingSwitch,
      View pinNoticeEndTimeSettingView, SwitchCompat pinNoticeSettingSwitch,
      View pinNoticeSettingView, TextView tvPinNoticeEndDate, TextView tvPinNoticeEndTime,
      TextView tvPinNoticeEndTimeSettingSubView, TextView tvPinNoticeEndTimeSettingTitleView,
      TextView tvPinNoticeSettingSubView, TextView tvPinNoticeSettingTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.pinNoticeEndTimeSettingSwitch = pinNoticeEndTimeSettingSwitch;
    this.pinNoticeEndTimeSettingView = pinNoticeEndTimeSettingView;
    this.pinNoticeSettingSwitch = pinNoticeSettingSwitch;
    this.pinNoticeSettingView = pinNoticeSettingView;
    this.tvPinNoticeEndDate = tvPinNoticeEndDate;
    this.tvPinNoticeEndTime = tvPinNoticeEndTime;
    this.tvPinNoticeEndTimeSettingSubView = tvPinNoticeEndTimeSettingSubView;
    this.tvPinNoticeEndTimeSettingTitleView = tvPinNoticeEndTimeSettingTitleView;
    this.tvPinNoticeSettingSubView = tvPinNoticeSettingSubView;
    this.tvPinNoticeSettingTitleView = tvPinNoticeSettingTitleView;
  }

  /**
   * Accepts null; storing the model and rebinding are up to the subclass.
   */
  public abstract void setViewModel(@Nullable PinNoticeSettingViewModel viewModel);

  @Nullable
  public PinNoticeSettingViewModel getViewModel() {
    // Returns whatever was last stored in the field, or null if nothing was.
    return viewModel;
  }

  /**
   * Passes a null component; when attachToRoot is false, a non-null root only supplies layout
   * params for the top view.
   */
  @NonNull
  public static PinNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PinNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinNoticeSettingBinding>inflateInternal(inflater, LayoutIds.activity_pin_notice_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static PinNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PinNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PinNoticeSettingBinding>inflateInternal(inflater, LayoutIds.activity_pin_notice_setting, null, false, component);
  }

  /**
   * Binds an already inflated activity_pin_notice_setting view instead of inflating a new one.
   */
  public static PinNoticeSettingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PinNoticeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (PinNoticeSettingBinding)bind(component, view, LayoutIds.activity_pin_notice_setting);
  }
}
