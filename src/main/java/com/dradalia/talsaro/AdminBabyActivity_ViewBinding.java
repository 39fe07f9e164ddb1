/*
 * Binds the baby admin screen's views to an AdminBabyActivity: six buttons get fields plus
 * debouncing click listeners that call the activity's onClick, and a title label, a ViewPager and
 * its underline indicator get fields only. unbind clears those fields and then removes the six
 * listeners through the views saved here, and throws if called a second time.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.UnderlinePageIndicator;

public class AdminBabyActivity_ViewBinding implements Unbinder {
  private AdminBabyActivity target;

  /**
   * The viewBtn fields keep each clickable button reachable after unbind has nulled the activity's
   * field, so its listener can still be detached.
   */
  private View viewBtnBack;

  private View viewBtnInvite;

  private View viewBtnSelectClass;

  private View viewBtnApproval;

  private View viewBtnMember;

  private View viewBtnInviting;

  public AdminBabyActivity_ViewBinding(AdminBabyActivity target) {
    // Searches from the window's decor view, so each id must appear in the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AdminBabyActivity_ViewBinding(final AdminBabyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a Button makes findRequiredView or castView throw, with
    // the quoted description naming the field and onClick.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six buttons share this onClick, which receives the tapped button as its only means
        // of telling them apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInvite, "field 'btnInvite' and method 'onClick'");
    target.btnInvite = Utils.castView(view, R.id.btnInvite, "field 'btnInvite'", Button.class);
    viewBtnInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectClass, "field 'btnSelectClass' and method 'onClick'");
    target.btnSelectClass = Utils.castView(view, R.id.btnSelectClass, "field 'btnSelectClass'", Button.class);
    viewBtnSelectClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views have no listener and therefore no saved field here; unbind only has to
    // null them on the activity.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", UnderlinePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.btnApproval, "field 'btnApproval' and method 'onClick'");
    target.btnApproval = Utils.castView(view, R.id.btnApproval, "field 'btnApproval'", Button.class);
    viewBtnApproval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMember, "field 'btnMember' and method 'onClick'");
    target.btnMember = Utils.castView(view, R.id.btnMember, "field 'btnMember'", Button.class);
    viewBtnMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInviting, "field 'btnInviting' and method 'onClick'");
    target.btnInviting = Utils.castView(view, R.id.btnInviting, "field 'btnInviting'", Button.class);
    viewBtnInviting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdminBabyActivity target = this.target;
    // this.target doubles as the bound flag, so a repeated unbind throws rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnInvite = null;
    target.btnSelectClass = null;
    target.lblTitle = null;
    target.pager = null;
    target.indicator = null;
    target.btnApproval = null;
    target.btnMember = null;
    target.btnInviting = null;

    // Removing the listeners drops the anonymous callbacks, which hold the activity, from the
    // buttons.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnInvite.setOnClickListener(null);
    viewBtnInvite = null;
    viewBtnSelectClass.setOnClickListener(null);
    viewBtnSelectClass = null;
    viewBtnApproval.setOnClickListener(null);
    viewBtnApproval = null;
    viewBtnMember.setOnClickListener(null);
    viewBtnMember = null;
    viewBtnInviting.setOnClickListener(null);
    viewBtnInviting = null;
  }
}
