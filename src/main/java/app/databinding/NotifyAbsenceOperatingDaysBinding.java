/*
 * Gives typed access to the views of the notify-absence operating-days layout and to its
 * NotifyAbsenceOperatingDaysSettingViewModel. The protected constructor stores the views a
 * concrete subclass passes in, and that subclass also implements setViewModel. Static bind and
 * inflate overloads delegate to ViewDataBinding under the layout id
 * activity_notify_absent_operating_days, and the overloads without a component forward null. The
 * layout pairs each option, MonFri and MonSat, with a TextView, an ImageView named radio and a
 * separate click View, each held as its own field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel;

public abstract class NotifyAbsenceOperatingDaysBinding extends ViewDataBinding {
  /**
   * A TextView is held here under the name btnConfirm. No Button type is involved, so code using
   * it sees only TextView methods.
   */
  public final TextView btnConfirm;

  /**
   * Guidelines come from ConstraintLayout. They only position other views and are never drawn.
   */
  public final Guideline contentEndGuideline;

  public final Guideline contentStartGuideline;

  /**
   * The three divider fields are plain Views, with no subtype beyond View.
   */
  public final View div1;

  public final View div2;

  public final View div3;

  public final IncludedToolbarBinding includedToolbar;

  /**
   * Held as ImageView, not as a RadioButton, so any checked state must be shown by changing the
   * image rather than through a checked property.
   */
  public final ImageView radioMonFri;

  public final ImageView radioMonSat;

  public final TextView tvMonFri;

  public final TextView tvMonSat;

  public final TextView tvNotifyAbsenceOperatingDaysDetailInfo;

  public final TextView tvNotifyAbsenceOperatingDaysInfo;

  /**
   * Separate Views for the two options, held apart from the text and image views of each option.
   */
  public final View viewClickMonFri;

  public final View viewClickMonSat;

  /**
   * Assigned by no code in this class, so it is null until a subclass's setViewModel stores one.
   */
  protected NotifyAbsenceOperatingDaysSettingViewModel viewModel;

  /**
   * Arguments are in field order. Because the three dividers and the two click views are all plain
   * View, a swapped pair would compile silently.
   */
  protected NotifyAbsenceOperatingDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, Guideline contentEndGuideline, Guideline contentStartGuideline, View div1, View div2,
      View div3, IncludedToolbarBinding includedToolbar, ImageView radioMonFri, ImageView radioMonSat,
      TextView tvMonFri, TextView tvMonSat, TextView tvNotifyAbsenceOperatingDaysDetailInfo,
      TextView tvNotifyAbsenceOperatingDaysInfo, View viewClickMonFri, View viewClickMonSat) {
    // Library initialisation comes first, then the sixteen field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.contentEndGuideline = contentEndGuideline;
    this.contentStartGuideline = contentStartGuideline;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.includedToolbar = includedToolbar;
    this.radioMonFri = radioMonFri;
    this.radioMonSat = radioMonSat;
    this.tvMonFri = tvMonFri;
    this.tvMonSat = tvMonSat;
    this.tvNotifyAbsenceOperatingDaysDetailInfo = tvNotifyAbsenceOperatingDaysDetailInfo;
    this.tvNotifyAbsenceOperatingDaysInfo = tvNotifyAbsenceOperatingDaysInfo;
    this.viewClickMonFri = viewClickMonFri;
    this.viewClickMonSat = viewClickMonSat;
  }

  /**
   * The concrete binding implements this, storing the model and requesting a rebind.
   */
  public abstract void setViewModel(NotifyAbsenceOperatingDaysSettingViewModel viewModel);

  public NotifyAbsenceOperatingDaysSettingViewModel getViewModel() {
    // Returns null before any view model has been set.
    return viewModel;
  }

  @Deprecated
  public static NotifyAbsenceOperatingDaysBinding bind(View view, Object component) {
    // Delegates to the library's bind with this layout's id. The explicit cast narrows the generic
    // result.
    return (NotifyAbsenceOperatingDaysBinding) ViewDataBinding.<NotifyAbsenceOperatingDaysBinding>bind(component, view, LayoutIds.activity_notify_absent_operating_days);
  }

  public static NotifyAbsenceOperatingDaysBinding bind(View view) {
    // The default component obtained here is discarded, and null is passed as the component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NotifyAbsenceOperatingDaysBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean _attachToRoot, Object component) {
    // Inflates through inflateInternal. Attaching to root happens only when _attachToRoot is true.
    return ViewDataBinding.<NotifyAbsenceOperatingDaysBinding>inflateInternal(inflater, LayoutIds.activity_notify_absent_operating_days, root, _attachToRoot, component);
  }

  public static NotifyAbsenceOperatingDaysBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean _attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the deprecated overload with null for the component.
    return inflate(inflater, root, _attachToRoot, null);
  }

  @Deprecated
  public static NotifyAbsenceOperatingDaysBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the inflated root is detached.
    return ViewDataBinding.<NotifyAbsenceOperatingDaysBinding>inflateInternal(inflater, LayoutIds.activity_notify_absent_operating_days, null, false, component);
  }

  public static NotifyAbsenceOperatingDaysBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes through the two-argument overload with a null component.
    return inflate(inflater, null);
  }
}
