/*
 * Holds typed references to the views of the reason-for-delete-account fragment. These are a radio
 * group with four radio buttons, a detail-reason text field, three checklist checkboxes, two
 * background views, user id and password rows, a find-password link and cancel and confirm
 * buttons. A DeleteAccountViewModel is kept as a bindable property whose setter is abstract. As in
 * the other data-binding classes here, the static inflate and bind overloads all go to
 * ViewDataBinding with this fragment's layout id. A null component is passed when the caller gives
 * none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

/**
 * Abstract; writing view-model values into these views belongs to the subclass that implements
 * setViewModel, not to this class.
 */
public abstract class DeleteAccountReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelDeleteAccount;

  @NonNull
  public final AppCompatButton btnConfirmAllConditions;

  @NonNull
  public final AppCompatCheckBox checkPoint1;

  @NonNull
  public final AppCompatCheckBox checkPoint2;

  @NonNull
  public final AppCompatCheckBox checkPoint3;

  @NonNull
  public final View checklistBottomBackgroundView;

  @NonNull
  public final View checklistTopBackgroundView;

  @NonNull
  public final AppCompatEditText edtDetailReason;

  /**
   * Typed as the project widget CancelAvailableEditText, unlike edtDetailReason, which is an
   * AppCompatEditText; code that swaps the widget in the layout must change this type as well.
   */
  @NonNull
  public final CancelAvailableEditText edtPassword;

  @NonNull
  public final RadioButton rbtnReason1;

  @NonNull
  public final RadioButton rbtnReason2;

  @NonNull
  public final RadioButton rbtnReason3;

  @NonNull
  public final RadioButton rbtnReason4;

  @NonNull
  public final RadioGroup rgReasonForDeleteAccount;

  @NonNull
  public final AppCompatTextView tvChecklistBeforeDeleteAccount;

  @NonNull
  public final AppCompatTextView tvFindPassword;

  @NonNull
  public final AppCompatTextView tvPasswordTitle;

  @NonNull
  public final AppCompatTextView tvReasonForDeleteAccount;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserIdTitle;

  /**
   * Starts as null; getViewModel returns it as is, so it reads null until the subclass stores a
   * model.
   */
  @Bindable
  protected DeleteAccountViewModel mViewModel;

  /**
   * Arguments are matched by position, not by name; swapping two of the same type, such as
   * checkPoint1 and checkPoint2 or two of the four radio buttons, would still compile but bind
   * each field to the wrong view.
   */
  protected DeleteAccountReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatButton btnCancelDeleteAccount, AppCompatButton btnConfirmAllConditions,
                                       AppCompatCheckBox checkPoint1, AppCompatCheckBox checkPoint2,
                                       AppCompatCheckBox checkPoint3, View checklistBottomBackgroundView,
                                       View checklistTopBackgroundView, AppCompatEditText edtDetailReason,
                                       CancelAvailableEditText edtPassword, RadioButton rbtnReason1,
                                       RadioButton rbtnReason2, RadioButton rbtnReason3, RadioButton rbtnReason4,
                                       RadioGroup rgReasonForDeleteAccount,
                                       AppCompatTextView tvChecklistBeforeDeleteAccount,
                                       AppCompatTextView tvFindPassword, AppCompatTextView tvPasswordTitle,
                                       AppCompatTextView tvReasonForDeleteAccount, AppCompatTextView tvUserId,
                                       AppCompatTextView tvUserIdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDeleteAccount = btnCancelDeleteAccount;
    this.btnConfirmAllConditions = btnConfirmAllConditions;
    this.checkPoint1 = checkPoint1;
    this.checkPoint2 = checkPoint2;
    this.checkPoint3 = checkPoint3;
    this.checklistBottomBackgroundView = checklistBottomBackgroundView;
    this.checklistTopBackgroundView = checklistTopBackgroundView;
    this.edtDetailReason = edtDetailReason;
    this.edtPassword = edtPassword;
    this.rbtnReason1 = rbtnReason1;
    this.rbtnReason2 = rbtnReason2;
    this.rbtnReason3 = rbtnReason3;
    this.rbtnReason4 = rbtnReason4;
    this.rgReasonForDeleteAccount = rgReasonForDeleteAccount;
    this.tvChecklistBeforeDeleteAccount = tvChecklistBeforeDeleteAccount;
    this.tvFindPassword = tvFindPassword;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvReasonForDeleteAccount = tvReasonForDeleteAccount;
    this.tvUserId = tvUserId;
    this.tvUserIdTitle = tvUserIdTitle;
  }

  /**
   * Abstract; how the model is stored and used is left to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null second argument picks the (LayoutInflater, Object) overload, so the layout is
    // inflated with no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload; root and attachToRoot are passed
    // through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the one below inflate; every other inflate overload reaches one of
    // them.
    return ViewDataBinding.<DeleteAccountReasonBinding>inflateInternal(inflater, LayoutIds.fragment_reason_for_delete_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountReasonBinding>inflateInternal(inflater, LayoutIds.fragment_reason_for_delete_account, null, false, component);
  }

  public static DeleteAccountReasonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DeleteAccountReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by ViewDataBinding.bind is cast; a view whose binding has
    // another class causes a ClassCastException here.
    return (DeleteAccountReasonBinding)bind(component, view, LayoutIds.fragment_reason_for_delete_account);
  }
}
