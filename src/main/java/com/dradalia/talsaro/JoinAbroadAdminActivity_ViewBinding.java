/*
 * Connects JoinAbroadAdminActivity's fields to its layout's views and sends clicks on five of them
 * to the activity's onClick. Back, next, the country-code button and label, and the next label
 * each get a debouncing listener. The checkmark image, the title and the three text inputs are
 * only looked up and assigned. unbind clears every field and listener. A second unbind call
 * throws.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JoinAbroadAdminActivity_ViewBinding implements Unbinder {
  private JoinAbroadAdminActivity target;

  /**
   * The five clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View viewBtnBack;

  private View viewBtnNext;

  private View viewBtnCountryCode;

  private View viewLblCountryCode;

  private View viewLblNext;

  public JoinAbroadAdminActivity_ViewBinding(JoinAbroadAdminActivity target) {
    // Uses the decor view, so the content view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public JoinAbroadAdminActivity_ViewBinding(final JoinAbroadAdminActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found first and then cast, so the same View reference can be stored and
    // given a listener; a missing id or wrong type throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // The debouncing listener drops a click arriving before the previous one is released, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", ImageView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_ok is assigned without a listener, so taps on it never reach onClick.
    target.img_ok = Utils.findRequiredViewAsType(source, R.id.img_ok, "field 'img_ok'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCountryCode, "field 'btnCountryCode' and method 'onClick'");
    target.btnCountryCode = Utils.castView(view, R.id.btnCountryCode, "field 'btnCountryCode'", ImageView.class);
    viewBtnCountryCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The country-code button and label share onClick with back and next, so onClick must tell
    // them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.lblCountryCode, "field 'lblCountryCode' and method 'onClick'");
    target.lblCountryCode = Utils.castView(view, R.id.lblCountryCode, "field 'lblCountryCode'", TextView.class);
    viewLblCountryCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lblNext, "field 'lblNext' and method 'onClick'");
    target.lblNext = Utils.castView(view, R.id.lblNext, "field 'lblNext'", TextView.class);
    viewLblNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title and the three EditTexts are plain lookups; reading or changing their contents is
    // left to the activity.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EditText.class);
    target.edtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edtDetailAddress, "field 'edtDetailAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    JoinAbroadAdminActivity target = this.target;
    // target is nulled on the first call, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnNext = null;
    target.img_ok = null;
    target.btnCountryCode = null;
    target.lblCountryCode = null;
    target.lblNext = null;
    target.lblTitle = null;
    target.edtName = null;
    target.edtPhoneNumber = null;
    target.edtDetailAddress = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // cleared above.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnCountryCode.setOnClickListener(null);
    viewBtnCountryCode = null;
    viewLblCountryCode.setOnClickListener(null);
    viewLblCountryCode = null;
    viewLblNext.setOnClickListener(null);
    viewLblNext = null;
  }
}
