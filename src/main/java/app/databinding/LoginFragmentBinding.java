/*
 * Holds typed references to the views of the login fragment. These are id and password fields, a
 * save-password toggle, a login button and four more buttons, text links and labels, and the
 * layouts that contain them. A LoginViewModel is kept as a bindable property whose setter is left
 * abstract for a subclass. Creation goes only through the static inflate and bind factories, which
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the login fragment's layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.login.LoginViewModel;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

/**
 * Abstract; this class only stores view references and the model field, with no behavior of its
 * own.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInstructor;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnNursery;

  @NonNull
  public final Button btnParent;

  @NonNull
  public final Button btnTeacher;

  @NonNull
  public final ToggleButton chkSavePwd;

  @NonNull
  public final CancelAvailableEditText edtId;

  @NonNull
  public final CancelAvailableEditText edtPwd;

  /**
   * layoutDemo and layoutJoin are TextViews despite the layout prefix, so code must use text-view
   * methods on them, not container methods such as addView.
   */
  @NonNull
  public final TextView layoutDemo;

  @NonNull
  public final TextView layoutJoin;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Both text fields sit in TextInputLayout wrappers; hint and error display go through these
   * wrappers, not through edtId and edtPwd directly.
   */
  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutRoboTest;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSavePwd;

  @NonNull
  public final LinearLayout layoutTrial;

  @NonNull
  public final TextInputLayout layoutUserName;

  @NonNull
  public final TextView lblAdsServer;

  @NonNull
  public final TextView lblDebug;

  @NonNull
  public final TextView lblForgotId;

  @NonNull
  public final TextView lblForgotPassword;

  @NonNull
  public final TextView lblServer;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView txtBtnSendLog;

  /**
   * Starts as null and is returned as is by getViewModel, so it reads null until the subclass
   * stores a model.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Arguments are matched by position; the five Buttons and the many TextViews share types, so
   * passing two of them in swapped order would compile but bind the wrong views.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button btnInstructor, Button btnLogin, Button btnNursery, Button btnParent,
                                 Button btnTeacher, ToggleButton chkSavePwd, CancelAvailableEditText edtId,
                                 CancelAvailableEditText edtPwd, TextView layoutDemo, TextView layoutJoin,
                                 LinearLayout layoutMain, TextInputLayout layoutPassword, LinearLayout layoutRoboTest,
                                 RelativeLayout layoutRoot, LinearLayout layoutSavePwd, LinearLayout layoutTrial,
                                 TextInputLayout layoutUserName, TextView lblAdsServer, TextView lblDebug,
                                 TextView lblForgotId, TextView lblForgotPassword, TextView lblServer,
                                 TextView tvBranch, TextView txtBtnSendLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstructor = btnInstructor;
    this.btnLogin = btnLogin;
    this.btnNursery = btnNursery;
    this.btnParent = btnParent;
    this.btnTeacher = btnTeacher;
    this.chkSavePwd = chkSavePwd;
    this.edtId = edtId;
    this.edtPwd = edtPwd;
    this.layoutDemo = layoutDemo;
    this.layoutJoin = layoutJoin;
    this.layoutMain = layoutMain;
    this.layoutPassword = layoutPassword;
    this.layoutRoboTest = layoutRoboTest;
    this.layoutRoot = layoutRoot;
    this.layoutSavePwd = layoutSavePwd;
    this.layoutTrial = layoutTrial;
    this.layoutUserName = layoutUserName;
    this.lblAdsServer = lblAdsServer;
    this.lblDebug = lblDebug;
    this.lblForgotId = lblForgotId;
    this.lblForgotPassword = lblForgotPassword;
    this.lblServer = lblServer;
    this.tvBranch = tvBranch;
    this.txtBtnSendLog = txtBtnSendLog;
  }

  /**
   * Abstract; the implementing subclass decides how the model is stored.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null second argument picks the (LayoutInflater, Object) overload, so the layout is
    // inflated with no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the next one inflate; the others delegate here with a null component.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, LayoutIds.fragment_login, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to LoginFragmentBinding and throws ClassCastException if the view carries
    // a binding of another class.
    return (LoginFragmentBinding)bind(component, view, LayoutIds.fragment_login);
  }
}
