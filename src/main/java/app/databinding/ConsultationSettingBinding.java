/*
 * Holds typed, final references to the consultation setting layout's views plus two bindable
 * variables, a DayType and a view model, and offers static ways to create or attach a binding. The
 * constructor receives every view already found, so the fields are fixed once built. The setters
 * are abstract, and the getters only read the protected fields that a subclass's setters write.
 * Each inflate and bind overload ends in ViewDataBinding with the same layout id, and the shorter
 * overloads only add the default binding component.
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
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel;
import com.dradalia.talsaro.enums.DayType;

/**
 * Base binding for activity_consultation_setting: the views that the layout names by id or tag,
 * and its variables. ConsultationSettingBindingImpl fills them in.
 */
public abstract class ConsultationSettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the reference it is passed, so a
   * caller can use it right after inflate or bind without looking it up.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etConsultInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgKidPhoto;

  /**
   * Unlike the other fields this is a nested binding for an included layout, not a view, so the
   * toolbar's own views are reached through its fields rather than from this class.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutEmergencyAdmin;

  @NonNull
  public final android.widget.LinearLayout layoutEmergencyPhoto;

  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConsultHeaderContents;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEndTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFriday;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMonday;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSaturday;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStartTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubTitleConsultInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubTitleEmergencyContact;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSunday;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTextCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvThursday;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleConsultInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleDaySetting;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleEmergencyContact;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleEndTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleStartTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleTimeSetting;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTuesday;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWednesday;

  @NonNull
  public final android.view.View vConsultationInfoRefresh;

  @Bindable
  protected DayType mDayType;

  /**
   * Also null until a subclass's setViewModel stores one, which callers of getViewModel must allow
   * for.
   */
  @Bindable
  protected ConsultationSettingViewModel mViewModel;

  /**
   * Each argument is stored as is in the field of the same name, so a subclass must pass views in
   * exactly this parameter order; most share the type AppCompatTextView, so a swapped pair would
   * still compile.
   */
  protected ConsultationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etConsultInfo,
      androidx.appcompat.widget.AppCompatImageView imgKidPhoto,
      IncludedToolbarBinding includedToolbar,
      android.widget.ImageView ivArrow,
      androidx.constraintlayout.widget.ConstraintLayout layoutDay,
      androidx.constraintlayout.widget.ConstraintLayout layoutEmergencyAdmin,
      android.widget.LinearLayout layoutEmergencyPhoto,
      android.widget.LinearLayout layoutRoot,
      android.widget.ScrollView scrollView,
      androidx.appcompat.widget.AppCompatTextView tvConsultHeaderContents,
      androidx.appcompat.widget.AppCompatTextView tvEndTime,
      androidx.appcompat.widget.AppCompatTextView tvFriday,
      androidx.appcompat.widget.AppCompatTextView tvMonday,
      androidx.appcompat.widget.AppCompatTextView tvName,
      androidx.appcompat.widget.AppCompatTextView tvSaturday,
      androidx.appcompat.widget.AppCompatTextView tvSave,
      androidx.appcompat.widget.AppCompatTextView tvStartTime,
      androidx.appcompat.widget.AppCompatTextView tvSubTitleConsultInfo,
      androidx.appcompat.widget.AppCompatTextView tvSubTitleEmergencyContact,
      androidx.appcompat.widget.AppCompatTextView tvSunday,
      androidx.appcompat.widget.AppCompatTextView tvTextCount,
      androidx.appcompat.widget.AppCompatTextView tvThursday,
      androidx.appcompat.widget.AppCompatTextView tvTitleConsultInfo,
      androidx.appcompat.widget.AppCompatTextView tvTitleDaySetting,
      androidx.appcompat.widget.AppCompatTextView tvTitleEmergencyContact,
      androidx.appcompat.widget.AppCompatTextView tvTitleEndTime,
      androidx.appcompat.widget.AppCompatTextView tvTitleStartTime,
      androidx.appcompat.widget.AppCompatTextView tvTitleTimeSetting,
      androidx.appcompat.widget.AppCompatTextView tvTuesday,
      androidx.appcompat.widget.AppCompatTextView tvWednesday,
      android.view.View vConsultationInfoRefresh) {
    // The base class receives the component, the root and the count of observed local fields
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConsultInfo = etConsultInfo;
    this.imgKidPhoto = imgKidPhoto;
    this.includedToolbar = includedToolbar;
    this.ivArrow = ivArrow;
    this.layoutDay = layoutDay;
    this.layoutEmergencyAdmin = layoutEmergencyAdmin;
    this.layoutEmergencyPhoto = layoutEmergencyPhoto;
    this.layoutRoot = layoutRoot;
    this.scrollView = scrollView;
    this.tvConsultHeaderContents = tvConsultHeaderContents;
    this.tvEndTime = tvEndTime;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvName = tvName;
    this.tvSaturday = tvSaturday;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
    this.tvSubTitleConsultInfo = tvSubTitleConsultInfo;
    this.tvSubTitleEmergencyContact = tvSubTitleEmergencyContact;
    this.tvSunday = tvSunday;
    this.tvTextCount = tvTextCount;
    this.tvThursday = tvThursday;
    this.tvTitleConsultInfo = tvTitleConsultInfo;
    this.tvTitleDaySetting = tvTitleDaySetting;
    this.tvTitleEmergencyContact = tvTitleEmergencyContact;
    this.tvTitleEndTime = tvTitleEndTime;
    this.tvTitleStartTime = tvTitleStartTime;
    this.tvTitleTimeSetting = tvTitleTimeSetting;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.vConsultationInfoRefresh = vConsultationInfoRefresh;
  }

  /**
   * Abstract, so the concrete binding decides what storing a DayType does; this class only reads
   * it back through getDayType.
   */
  public abstract void setDayType(@Nullable DayType dayType);

  @Nullable
  public DayType getDayType() {
    return mDayType;
  }

  public abstract void setViewModel(@Nullable ConsultationSettingViewModel viewModel);

  @Nullable
  public ConsultationSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds DataBindingUtil.getDefaultComponent() and defers to the overload with an explicit
   * component, so both paths end in the same inflateInternal call.
   */
  @NonNull
  public static ConsultationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root can
    // still supply layout parameters.
    return ViewDataBinding.<ConsultationSettingBinding>inflateInternal(inflater, LayoutIds.activity_consultation_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ConsultationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ConsultationSettingBinding>inflateInternal(inflater, LayoutIds.activity_consultation_setting, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static ConsultationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsultationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must be the root of an
    // activity_consultation_setting inflation.
    return (ConsultationSettingBinding) bind(component, view, LayoutIds.activity_consultation_setting);
  }
}
