/*
 * Binds the login screen's views into a LoginActivity's fields and routes their clicks and long
 * clicks back to it, then undoes both on unbind. The constructor looks up each required view by id
 * and assigns it to the matching field, casting where the field has a narrower type. Seven views
 * get listeners that forward to target.onClick, and btnLogin also forwards long clicks to
 * target.onLongClick, so those activity methods must tell views apart by the View argument. unbind
 * must be called at most once, after which the activity's bound fields are null.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.CancelAvailableEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as
   * released, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Each of these View fields keeps a view that has a listener attached, so unbind can still
   * detach it after the activity's own field for that view has been nulled.
   */
  private View btnLoginView;

  private View layoutJoinView;

  private View layoutDemoView;

  private View layoutSavePwdView;

  private View lblForgotIdView;

  private View lblForgotPasswordView;

  private View imgLogoView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the activity must already have called setContentView or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and methods in that error message.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin', method 'onClick', and method 'onLongClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // thread, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Long clicks are not debounced, and whatever target.onLongClick returns decides whether the
    // long press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    // layoutJoin is typed as a plain View, so no cast is done here, unlike btnLogin.
    view = Utils.findRequiredView(source, R.id.layout_join, "field 'layoutJoin' and method 'onClick'");
    target.layoutJoin = view;
    layoutJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_demo, "field 'layoutDemo' and method 'onClick'");
    target.layoutDemo = view;
    layoutDemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_save_pwd, "field 'layoutSavePwd' and method 'onClick'");
    target.layoutSavePwd = view;
    layoutSavePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views get no listener, so no View field is kept for them and unbind only clears
    // the activity's fields.
    target.edtId = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edtId'", CancelAvailableEditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", CancelAvailableEditText.class);
    target.chkSavePwd = Utils.findRequiredViewAsType(source, R.id.chk_save_pwd, "field 'chkSavePwd'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.lbl_forgot_id, "field 'lblForgotId' and method 'onClick'");
    target.lblForgotId = Utils.castView(view, R.id.lbl_forgot_id, "field 'lblForgotId'", TextView.class);
    lblForgotIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbl_forgot_password, "field 'lblForgotPassword' and method 'onClick'");
    target.lblForgotPassword = Utils.castView(view, R.id.lbl_forgot_password, "field 'lblForgotPassword'", TextView.class);
    lblForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_login_logo, "field 'imgLogo' and method 'onClick'");
    target.imgLogo = Utils.castView(view, R.id.img_login_logo, "field 'imgLogo'", ImageView.class);
    imgLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtBtnSendLog = Utils.findRequiredViewAsType(source, R.id.txt_btn_send_log, "field 'txtBtnSendLog'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Reading and clearing target before any other work makes a repeated unbind throw instead of
    // touching already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.btnLogin = null;
    target.layoutJoin = null;
    target.layoutDemo = null;
    target.layoutSavePwd = null;
    target.edtId = null;
    target.edtPwd = null;
    target.chkSavePwd = null;
    target.lblForgotId = null;
    target.lblForgotPassword = null;
    target.imgLogo = null;
    target.txtBtnSendLog = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable after unbind.
    btnLoginView.setOnClickListener(null);
    btnLoginView.setOnLongClickListener(null);
    btnLoginView = null;
    layoutJoinView.setOnClickListener(null);
    layoutJoinView = null;
    layoutDemoView.setOnClickListener(null);
    layoutDemoView = null;
    layoutSavePwdView.setOnClickListener(null);
    layoutSavePwdView = null;
    lblForgotIdView.setOnClickListener(null);
    lblForgotIdView = null;
    lblForgotPasswordView.setOnClickListener(null);
    lblForgotPasswordView = null;
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
  }
}
