/*
 * Holds typed, final references to every named view of the login layout and one bindable
 * LoginViewModel, and offers static inflate and bind factories. A concrete subclass supplies the
 * views through the protected constructor and implements setViewModel to write mViewModel;
 * getViewModel just reads that field back. All inflate and bind overloads reach ViewDataBinding
 * with the fragment_login layout id, differing only in whether the default component or a given
 * one is used.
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
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.login.LoginViewModel;
import com.dradalia.talsaro.widget.CancelAvailableEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for fragment_login: the views that the layout names by id or tag, and its
 * variables. LoginBinding fills them in.
 */
public abstract class DataBindingBase extends ViewDataBinding {
  /**
   * The buttons, the toggle and the two edit fields are exposed directly so a caller can attach
   * listeners or read input without a view lookup.
   */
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

  @NonNull
  public final TextView layoutDemo;

  @NonNull
  public final TextView layoutJoin;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * layoutPassword and layoutUserName are Material TextInputLayout views, held as fields separate
   * from edtPwd and edtId.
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
   * Null until the subclass's setViewModel stores one; protected so only subclasses write it.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Every view argument is stored as is in the field of the same name, so a subclass must pass
   * them in this exact order; many share the type TextView, Button or LinearLayout, so a swapped
   * pair would still compile.
   */
  protected DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInstructor,
      Button btnLogin,
      Button btnNursery,
      Button btnParent,
      Button btnTeacher,
      ToggleButton chkSavePwd,
      CancelAvailableEditText edtId,
      CancelAvailableEditText edtPwd,
      TextView layoutDemo,
      TextView layoutJoin,
      LinearLayout layoutMain,
      TextInputLayout layoutPassword,
      LinearLayout layoutRoboTest,
      RelativeLayout layoutRoot,
      LinearLayout layoutSavePwd,
      LinearLayout layoutTrial,
      TextInputLayout layoutUserName,
      TextView lblAdsServer,
      TextView lblDebug,
      TextView lblForgotId,
      TextView lblForgotPassword,
      TextView lblServer,
      TextView tvBranch,
      TextView txtBtnSendLog) {
    // _localFieldCount is forwarded unchanged for the base class to track that many observed
    // fields.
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
   * Abstract, so what setting the view model triggers is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component and defers to the four-argument overload.
   */
  @NonNull
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root still supplies layout parameters; with true the
    // inflated view is added to it.
    return ViewDataBinding.<DataBindingBase>inflateInternal(inflater, LayoutIds.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds getRoot() to a view tree.
    return ViewDataBinding.<DataBindingBase>inflateInternal(inflater, LayoutIds.fragment_login, null, false, component);
  }

  public static DataBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result, so the view must be the root of a fragment_login inflation.
    return (DataBindingBase) bind(component, view, LayoutIds.fragment_login);
  }
}
