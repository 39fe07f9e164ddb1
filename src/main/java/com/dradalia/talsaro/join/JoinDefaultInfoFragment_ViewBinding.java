/*
 * Links JoinDefaultInfoFragment's view fields to views in its inflated layout and sends clicks on
 * five of those views to the fragment's onClick. The constructor sets up every binding at once,
 * and unbind reverses all of it; a second unbind throws.
 */
package com.dradalia.talsaro.join;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

/**
 * One instance serves one fragment view; it keeps the fragment and the clickable views so the
 * listeners can be detached later.
 */
public class JoinDefaultInfoFragment_ViewBinding implements Unbinder {
  private JoinDefaultInfoFragment target;

  /**
   * Each clickable view is stored so unbind can remove its listener.
   */
  private View view2131363464;

  private View view2131362973;

  private View view2131363009;

  private View view2131363508;

  private View view2131363639;

  /**
   * Each lookup throws if the id is missing or the view has the wrong type; the description string
   * names the field or method in that error.
   */
  public JoinDefaultInfoFragment_ViewBinding(final JoinDefaultInfoFragment target, View source) {
    this.target = target;

    View view;
    target.lblPhoneNumberHint = Utils.findRequiredViewAsType(source, R.id.lbl_phoneNumberHint, "field 'lblPhoneNumberHint'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", CancelAvailableEditText.class);
    target.layoutEdtName = Utils.findRequiredViewAsType(source, R.id.layout_edtName, "field 'layoutEdtName'", TextInputLayout.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", CancelAvailableEditText.class);
    target.layoutPhoneNumber = Utils.findRequiredViewAsType(source, R.id.layout_phoneNumber, "field 'layoutPhoneNumber'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.lbl_countryCode, "field 'lblCountryCode' and method 'onClick'");
    target.lblCountryCode = Utils.castView(view, R.id.lbl_countryCode, "field 'lblCountryCode'", AppCompatTextView.class);
    view2131363464 = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to the fragment's
    // shared onClick, which tells the views apart by identity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_countryCode, "field 'layoutCountryCode' and method 'onClick'");
    target.layoutCountryCode = Utils.castView(view, R.id.layout_countryCode, "field 'layoutCountryCode'", LinearLayout.class);
    view2131362973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edt_emailAddress, "field 'edtEmailAddress'", CancelAvailableEditText.class);
    target.layoutEmailAddress = Utils.findRequiredViewAsType(source, R.id.layout_emailAddress, "field 'layoutEmailAddress'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_emailDomain, "field 'layoutEmailDomain' and method 'onClick'");
    target.layoutEmailDomain = Utils.castView(view, R.id.layout_emailDomain, "field 'layoutEmailDomain'", LinearLayout.class);
    view2131363009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbl_emailDomain, "field 'lblEmailDomain' and method 'onClick'");
    target.lblEmailDomain = Utils.castView(view, R.id.lbl_emailDomain, "field 'lblEmailDomain'", AppCompatTextView.class);
    view2131363508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbl_next, "field 'lblNext' and method 'onClick'");
    target.lblNext = Utils.castView(view, R.id.lbl_next, "field 'lblNext'", TextView.class);
    view2131363639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  /**
   * The fragment reference is cleared first so a second call fails fast. Then the fragment's view
   * fields are nulled and every stored click listener is detached.
   */
  @Override
  public void unbind() {
    JoinDefaultInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblPhoneNumberHint = null;
    target.edtName = null;
    target.layoutEdtName = null;
    target.edtPhoneNumber = null;
    target.layoutPhoneNumber = null;
    target.lblCountryCode = null;
    target.layoutCountryCode = null;
    target.edtEmailAddress = null;
    target.layoutEmailAddress = null;
    target.layoutEmailDomain = null;
    target.lblEmailDomain = null;
    target.lblNext = null;
    target.scrollview = null;
    target.layoutRoot = null;

    view2131363464.setOnClickListener(null);
    view2131363464 = null;
    view2131362973.setOnClickListener(null);
    view2131362973 = null;
    view2131363009.setOnClickListener(null);
    view2131363009 = null;
    view2131363508.setOnClickListener(null);
    view2131363508 = null;
    view2131363639.setOnClickListener(null);
    view2131363639 = null;
  }
}
