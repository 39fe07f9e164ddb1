/*
 * Abstract data-binding base for the fragment_myinfo_reset_password layout. It exposes the ten
 * views its constructor receives and holds a MyInfoResetPasswordViewModel variable. The static
 * inflate and bind overloads create instances through ViewDataBinding with this layout's id and
 * cast the result to this type. setViewModel is left to a subclass, and getViewModel reads the
 * protected viewModel field, which this class never assigns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel;
import com.dradalia.talsaro.widget.CustomTextInputLayout;
import com.dradalia.talsaro.widget.ValidationEditText;

/**
 * Data binding for the {@code fragment_myinfo_reset_password} layout.
 */
public abstract class FragmentMyinfoResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ValidationEditText edtCurrentPassword;

  @NonNull
  public final ValidationEditText edtNewPassword;

  @NonNull
  public final ValidationEditText edtNewPassword2;

  @NonNull
  public final CustomTextInputLayout layoutCurrentPassword;

  @NonNull
  public final LinearLayoutCompat layoutGuide;

  @NonNull
  public final CustomTextInputLayout layoutNewPassword;

  @NonNull
  public final CustomTextInputLayout layoutNewPassword2;

  @NonNull
  public final TextView lblConfirm;

  @NonNull
  public final TextView lblForgot;

  @NonNull
  public final TextView tvResetPasswordDescription;

  /**
   * Null until it is assigned outside this class. getViewModel returns it as is.
   */
  protected MyInfoResetPasswordViewModel viewModel;

  /**
   * The first three arguments go to ViewDataBinding. Each remaining view is stored in the field of
   * the same name.
   */
  protected FragmentMyinfoResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ValidationEditText edtCurrentPassword,
      ValidationEditText edtNewPassword, ValidationEditText edtNewPassword2,
      CustomTextInputLayout layoutCurrentPassword, LinearLayoutCompat layoutGuide,
      CustomTextInputLayout layoutNewPassword, CustomTextInputLayout layoutNewPassword2,
      TextView lblConfirm, TextView lblForgot, TextView tvResetPasswordDescription) {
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

  @NonNull
  public static FragmentMyinfoResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated (LayoutInflater, Object) overload with a null component, so there
    // is no parent and the view is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMyinfoResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot to inflateInternal with a null component. When attachToRoot
    // is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMyinfoResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyinfoResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_myinfo_reset_password, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyinfoResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyinfoResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_myinfo_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyinfoResetPasswordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMyinfoResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout's id. The cast throws
    // ClassCastException if the binding returned is not of this type.
    return (FragmentMyinfoResetPasswordBinding)bind(component, view, LayoutIds.fragment_myinfo_reset_password);
  }

  /**
   * Left for the concrete subclass to implement. The parameter is annotated Nullable, so clearing
   * the view model with null is allowed.
   */
  public abstract void setViewModel(@Nullable MyInfoResetPasswordViewModel viewModel);

  @Nullable
  public MyInfoResetPasswordViewModel getViewModel() {
    return viewModel;
  }
}
