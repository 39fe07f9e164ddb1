/*
 * Holds typed references to the views of the activity_attendance_adjust_form layout and two
 * bindable variables, an adjust state type and a view model. The views cover request sections, a
 * tardy-or-absence radio group, a memo editor with its counter text, and signature and apply
 * buttons. Callers get an instance through the static inflate or bind methods, and each of these
 * ends in ViewDataBinding with this layout's resource id. After that the view references stay
 * fixed. Only the two variables can change, through abstract setters that a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.enums.AdjustStateType;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel;

/**
 * The class is abstract, so each instance is a concrete subclass; the setters below are where that
 * subclass takes new variable values.
 */
public abstract class AttendanceAdjustFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnApplication;

  @NonNull
  public final AppCompatTextView btnSignature;

  @NonNull
  public final ConstraintLayout clAttendanceAdjustFormRequestReason;

  @NonNull
  public final ConstraintLayout clAttendanceAdjustFormRequestSchedule;

  @NonNull
  public final AppCompatEditText etMemo;

  /**
   * This is a nested binding for an included toolbar layout rather than a view, so the toolbar's
   * own views are reached through its fields.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final ConstraintLayout layoutMemo;

  @NonNull
  public final LinearLayoutCompat layoutSvContent;

  @NonNull
  public final RadioButton rbAbsence;

  @NonNull
  public final RadioButton rbTardy;

  @NonNull
  public final RadioGroup rgAttendanceStatus;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final AppCompatTextView tvAbsence;

  @NonNull
  public final AppCompatTextView tvAbsenceTitle;

  @NonNull
  public final AppCompatTextView tvAttendanceAdjustmentType;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvEstimatedTime;

  @NonNull
  public final AppCompatTextView tvMemoTitle;

  @NonNull
  public final AppCompatTextView tvSignatureAndDate;

  @NonNull
  public final AppCompatTextView tvSignatureConfirmLabel;

  @NonNull
  public final AppCompatTextView tvTardyTitle;

  @NonNull
  public final AppCompatTextView tvTextCnt;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewScrollDummy;

  @Bindable
  protected AdjustStateType mAdjustStateType;

  @Bindable
  protected RollbookAttendanceAdjustViewModel viewModel;

  /**
   * Parameters are matched only by position, and many share the type AppCompatTextView, so
   * reordering them still compiles but puts the wrong view in a field. _localFieldCount is passed
   * on to ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected AttendanceAdjustFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnApplication, AppCompatTextView btnSignature,
      ConstraintLayout clAttendanceAdjustFormRequestReason,
      ConstraintLayout clAttendanceAdjustFormRequestSchedule, AppCompatEditText etMemo,
      IncludedToolbarBinding includedToolbar, ConstraintLayout layoutMemo,
      LinearLayoutCompat layoutSvContent, RadioButton rbAbsence, RadioButton rbTardy,
      RadioGroup rgAttendanceStatus, ScrollView svContent, AppCompatTextView tvAbsence,
      AppCompatTextView tvAbsenceTitle, AppCompatTextView tvAttendanceAdjustmentType,
      AppCompatTextView tvDate, AppCompatTextView tvDateTitle, AppCompatTextView tvEstimatedTime,
      AppCompatTextView tvMemoTitle, AppCompatTextView tvSignatureAndDate,
      AppCompatTextView tvSignatureConfirmLabel, AppCompatTextView tvTardyTitle,
      AppCompatTextView tvTextCnt, View viewGradient, View viewScrollDummy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplication = btnApplication;
    this.btnSignature = btnSignature;
    this.clAttendanceAdjustFormRequestReason = clAttendanceAdjustFormRequestReason;
    this.clAttendanceAdjustFormRequestSchedule = clAttendanceAdjustFormRequestSchedule;
    this.etMemo = etMemo;
    this.includedToolbar = includedToolbar;
    this.layoutMemo = layoutMemo;
    this.layoutSvContent = layoutSvContent;
    this.rbAbsence = rbAbsence;
    this.rbTardy = rbTardy;
    this.rgAttendanceStatus = rgAttendanceStatus;
    this.svContent = svContent;
    this.tvAbsence = tvAbsence;
    this.tvAbsenceTitle = tvAbsenceTitle;
    this.tvAttendanceAdjustmentType = tvAttendanceAdjustmentType;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvMemoTitle = tvMemoTitle;
    this.tvSignatureAndDate = tvSignatureAndDate;
    this.tvSignatureConfirmLabel = tvSignatureConfirmLabel;
    this.tvTardyTitle = tvTardyTitle;
    this.tvTextCnt = tvTextCnt;
    this.viewGradient = viewGradient;
    this.viewScrollDummy = viewScrollDummy;
  }

  /**
   * Has no body here; null is an allowed value, and getAdjustStateType returns whatever the field
   * holds at the time.
   */
  public abstract void setAdjustStateType(@Nullable AdjustStateType adjustStateType);

  @Nullable
  public AdjustStateType getAdjustStateType() {
    return mAdjustStateType;
  }

  public abstract void setViewModel(@Nullable RollbookAttendanceAdjustViewModel viewModel);

  @Nullable
  public RollbookAttendanceAdjustViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AttendanceAdjustFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fetched here is not used; the four-argument overload is called with
    // null as its component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AttendanceAdjustFormBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload with a null component, which inflates with no parent
    // and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static AttendanceAdjustFormBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view that is already inflated, with null as the component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AttendanceAdjustFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with a non-null root and
    // attachToRoot false, root only supplies layout parameters and the inflated tree is not added
    // to it.
    return ViewDataBinding.<AttendanceAdjustFormBinding>inflateInternal(inflater, R.layout.activity_attendance_adjust_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AttendanceAdjustFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendanceAdjustFormBinding>inflateInternal(inflater, R.layout.activity_attendance_adjust_form, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AttendanceAdjustFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (AttendanceAdjustFormBinding)bind(component, view, R.layout.activity_attendance_adjust_form);
  }
}
