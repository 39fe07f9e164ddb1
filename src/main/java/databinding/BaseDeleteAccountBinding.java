package databinding;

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
 * Base binding for fragment_reason_for_delete_account: the views that the layout names by id or
 * tag, and its variables. DeleteAccountBinding fills them in.
 */
public abstract class BaseDeleteAccountBinding extends ViewDataBinding {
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

  @Bindable
  protected DeleteAccountViewModel mViewModel;

  protected BaseDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelDeleteAccount,
      AppCompatButton btnConfirmAllConditions,
      AppCompatCheckBox checkPoint1,
      AppCompatCheckBox checkPoint2,
      AppCompatCheckBox checkPoint3,
      View checklistBottomBackgroundView,
      View checklistTopBackgroundView,
      AppCompatEditText edtDetailReason,
      CancelAvailableEditText edtPassword,
      RadioButton rbtnReason1,
      RadioButton rbtnReason2,
      RadioButton rbtnReason3,
      RadioButton rbtnReason4,
      RadioGroup rgReasonForDeleteAccount,
      AppCompatTextView tvChecklistBeforeDeleteAccount,
      AppCompatTextView tvFindPassword,
      AppCompatTextView tvPasswordTitle,
      AppCompatTextView tvReasonForDeleteAccount,
      AppCompatTextView tvUserId,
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

  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDeleteAccountBinding>inflateInternal(inflater, LayoutIds.fragment_reason_for_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseDeleteAccountBinding>inflateInternal(inflater, LayoutIds.fragment_reason_for_delete_account, null, false, component);
  }

  public static BaseDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseDeleteAccountBinding) bind(component, view, LayoutIds.fragment_reason_for_delete_account);
  }
}
