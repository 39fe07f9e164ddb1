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

/**
 * Base binding for fragment_myinfo_reset_password: the views that the layout names by id or tag,
 * and its variables. FragmentResetPasswordBinding fills them in.
 */
public abstract class ResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.dradalia.talsaro.widget.ValidationEditText edtCurrentPassword;

  @NonNull
  public final com.dradalia.talsaro.widget.ValidationEditText edtNewPassword;

  @NonNull
  public final com.dradalia.talsaro.widget.ValidationEditText edtNewPassword2;

  @NonNull
  public final com.dradalia.talsaro.widget.CustomTextInputLayout layoutCurrentPassword;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutGuide;

  @NonNull
  public final com.dradalia.talsaro.widget.CustomTextInputLayout layoutNewPassword;

  @NonNull
  public final com.dradalia.talsaro.widget.CustomTextInputLayout layoutNewPassword2;

  @NonNull
  public final android.widget.TextView lblConfirm;

  @NonNull
  public final android.widget.TextView lblForgot;

  @NonNull
  public final android.widget.TextView tvResetPasswordDescription;

  @Bindable
  protected com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel mViewModel;

  protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dradalia.talsaro.widget.ValidationEditText edtCurrentPassword,
      com.dradalia.talsaro.widget.ValidationEditText edtNewPassword,
      com.dradalia.talsaro.widget.ValidationEditText edtNewPassword2,
      com.dradalia.talsaro.widget.CustomTextInputLayout layoutCurrentPassword,
      androidx.appcompat.widget.LinearLayoutCompat layoutGuide,
      com.dradalia.talsaro.widget.CustomTextInputLayout layoutNewPassword,
      com.dradalia.talsaro.widget.CustomTextInputLayout layoutNewPassword2,
      android.widget.TextView lblConfirm,
      android.widget.TextView lblForgot,
      android.widget.TextView tvResetPasswordDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtNewPassword2 = edtNewPassword2;
    this.layoutCurrentPassword = layoutCurrentPassword;
    this.layoutGuide = layoutGuide;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutNewPassword2 = layoutNewPassword2;
    this.lblConfirm = lblConfirm;
    this.lblForgot = lblForgot;
    this.tvResetPasswordDescription = tvResetPasswordDescription;
  }

  public abstract void setViewModel(@Nullable com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel viewModel);

  @Nullable
  public com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, LayoutIds.fragment_myinfo_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, LayoutIds.fragment_myinfo_reset_password, null, false, component);
  }

  public static ResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResetPasswordBinding) bind(component, view, LayoutIds.fragment_myinfo_reset_password);
  }
}
