/*
 * Gives typed access to the views of the absence-notification-setting layout and to the view model
 * bound to it. Concrete subclasses implement setViewModel and pass the views they have located
 * into the protected constructor, which only stores them. Callers get instances through the static
 * bind and inflate overloads, which all end in ViewDataBinding.bind or inflateInternal keyed by
 * the single layout id activity_absence_notification_setting. The overloads without a component
 * argument pass null as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel;

public abstract class AbsenceNotificationSettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding keeps the same
   * view objects for its whole lifetime.
   */
  public final TextView absenceNotificationSettingInfoTextView;

  public final SwitchCompat absenceNotificationSettingSwitch;

  public final View absenceNotificationSettingSwitchBackgroundView;

  public final TextView absenceNotificationSettingSwitchDescriptionTextView;

  public final TextView absenceNotificationSettingSwitchTitleTextView;

  public final View absenceNotificationSettingTimeBackgroundView;

  public final TextView absenceNotificationSettingTimeRequirementTextView;

  public final TextView absenceNotificationSettingTimeTextView;

  public final TextView absenceNotificationSettingTimeTitleTextView;

  /**
   * A nested binding for an included toolbar layout; the toolbar's own views are reached through
   * it, not through fields of this class.
   */
  public final IncludedToolbarBinding includedToolbar;

  public final View talsaroChildInfoBackgroundView;

  public final TextView talsaroChildInfoBirthDayTextView;

  /**
   * ConstraintLayout Barrier helpers position other views from the views they reference and draw
   * nothing themselves.
   */
  public final Barrier talsaroChildInfoBottomBarrier;

  public final View talsaroChildInfoBottomEmptyView;

  public final TextView talsaroChildInfoNameTextView;

  public final TextView talsaroChildInfoParentNameTextView;

  public final ImageView talsaroChildInfoPictureImageView;

  public final TextView talsaroChildInfoTitleTextView;

  public final Barrier talsaroChildInfoTopBarrier;

  public final View talsaroChildInfoTopEmptyView;

  /**
   * Nothing in this class writes this field, so it stays null until a subclass's setViewModel
   * stores a view model in it.
   */
  protected AbsenceNotificationSettingViewModel mViewModel;

  /**
   * Takes one argument per field, in field order. Many arguments share the type TextView or View,
   * so swapping two of them would still compile and bind the wrong widget to a field.
   */
  protected AbsenceNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView absenceNotificationSettingInfoTextView,
      SwitchCompat absenceNotificationSettingSwitch, View absenceNotificationSettingSwitchBackgroundView,
      TextView absenceNotificationSettingSwitchDescriptionTextView,
      TextView absenceNotificationSettingSwitchTitleTextView,
      View absenceNotificationSettingTimeBackgroundView,
      TextView absenceNotificationSettingTimeRequirementTextView,
      TextView absenceNotificationSettingTimeTextView,
      TextView absenceNotificationSettingTimeTitleTextView, IncludedToolbarBinding includedToolbar,
      View talsaroChildInfoBackgroundView, TextView talsaroChildInfoBirthDayTextView,
      Barrier talsaroChildInfoBottomBarrier, View talsaroChildInfoBottomEmptyView,
      TextView talsaroChildInfoNameTextView, TextView talsaroChildInfoParentNameTextView,
      ImageView talsaroChildInfoPictureImageView, TextView talsaroChildInfoTitleTextView,
      Barrier talsaroChildInfoTopBarrier, View talsaroChildInfoTopEmptyView) {
    // The component, root and local field count go to ViewDataBinding first, as Java requires,
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.absenceNotificationSettingInfoTextView = absenceNotificationSettingInfoTextView;
    this.absenceNotificationSettingSwitch = absenceNotificationSettingSwitch;
    this.absenceNotificationSettingSwitchBackgroundView = absenceNotificationSettingSwitchBackgroundView;
    this.absenceNotificationSettingSwitchDescriptionTextView = absenceNotificationSettingSwitchDescriptionTextView;
    this.absenceNotificationSettingSwitchTitleTextView = absenceNotificationSettingSwitchTitleTextView;
    this.absenceNotificationSettingTimeBackgroundView = absenceNotificationSettingTimeBackgroundView;
    this.absenceNotificationSettingTimeRequirementTextView = absenceNotificationSettingTimeRequirementTextView;
    this.absenceNotificationSettingTimeTextView = absenceNotificationSettingTimeTextView;
    this.absenceNotificationSettingTimeTitleTextView = absenceNotificationSettingTimeTitleTextView;
    this.includedToolbar = includedToolbar;
    this.talsaroChildInfoBackgroundView = talsaroChildInfoBackgroundView;
    this.talsaroChildInfoBirthDayTextView = talsaroChildInfoBirthDayTextView;
    this.talsaroChildInfoBottomBarrier = talsaroChildInfoBottomBarrier;
    this.talsaroChildInfoBottomEmptyView = talsaroChildInfoBottomEmptyView;
    this.talsaroChildInfoNameTextView = talsaroChildInfoNameTextView;
    this.talsaroChildInfoParentNameTextView = talsaroChildInfoParentNameTextView;
    this.talsaroChildInfoPictureImageView = talsaroChildInfoPictureImageView;
    this.talsaroChildInfoTitleTextView = talsaroChildInfoTitleTextView;
    this.talsaroChildInfoTopBarrier = talsaroChildInfoTopBarrier;
    this.talsaroChildInfoTopEmptyView = talsaroChildInfoTopEmptyView;
  }

  /**
   * Left abstract so the concrete binding can both store the model and schedule its own rebinding.
   */
  public abstract void setViewModel(AbsenceNotificationSettingViewModel viewModel);

  /**
   * Returns null if no view model has been set yet.
   */
  public AbsenceNotificationSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id. The explicit cast only narrows the
   * generic result to this type.
   */
  @Deprecated
  public static AbsenceNotificationSettingBinding bind(View view,
      Object component) {
    return (AbsenceNotificationSettingBinding) ViewDataBinding.<AbsenceNotificationSettingBinding>bind(component, view, LayoutIds.activity_absence_notification_setting);
  }

  /**
   * The default component returned by the first call is not used, and null is passed on as the
   * component.
   */
  public static AbsenceNotificationSettingBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflates by layout id through inflateInternal. With _attachToRoot true the new view is added
   * to root; otherwise root may still supply its layout parameters.
   */
  @Deprecated
  public static AbsenceNotificationSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean _attachToRoot, Object component) {
    return ViewDataBinding.<AbsenceNotificationSettingBinding>inflateInternal(inflater, LayoutIds.activity_absence_notification_setting, root, _attachToRoot, component);
  }

  /**
   * As with bind, the default component is fetched but null is what reaches the four-argument
   * overload.
   */
  public static AbsenceNotificationSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean _attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, _attachToRoot, null);
  }

  /**
   * Passes no parent and false for attaching, so the inflated root is detached and has no parent
   * layout parameters.
   */
  @Deprecated
  public static AbsenceNotificationSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AbsenceNotificationSettingBinding>inflateInternal(inflater, LayoutIds.activity_absence_notification_setting, null, false, component);
  }

  /**
   * Reaches the two-argument deprecated overload with a null component, which in turn inflates
   * without a parent.
   */
  public static AbsenceNotificationSettingBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
}
