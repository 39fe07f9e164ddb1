/*
 * Binds the seven annotated views of AdminHomepageSettingActivity from a source view and sets them
 * back to null in unbind. A second unbind throws IllegalStateException.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdminHomepageSettingActivity_ViewBinding implements Unbinder {
  private AdminHomepageSettingActivity target;

  public AdminHomepageSettingActivity_ViewBinding(AdminHomepageSettingActivity target) {
    // Defaults to the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AdminHomepageSettingActivity_ViewBinding(AdminHomepageSettingActivity target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class makes these lookups throw, so the layout must contain
    // every bound id with the matching widget type.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblHomepageAddr = Utils.findRequiredViewAsType(source, R.id.lblHomepageAddr, "field 'lblHomepageAddr'", TextView.class);
    target.lblUsagePriod = Utils.findRequiredViewAsType(source, R.id.lblUsagePriod, "field 'lblUsagePriod'", TextView.class);
    target.layoutHomePage = Utils.findRequiredViewAsType(source, R.id.layoutHomePage, "field 'layoutHomePage'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // layoutHomePeriod is bound as a plain View, since the activity only changes its visibility.
    target.layoutHomePeriod = Utils.findRequiredView(source, R.id.layoutHomePeriod, "field 'layoutHomePeriod'");
  }

  @Override
  public void unbind() {
    AdminHomepageSettingActivity target = this.target;
    // Guards against unbinding twice. The target is cleared before its fields, so each binding
    // instance can unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.lblTitle = null;
    target.lblHomepageAddr = null;
    target.lblUsagePriod = null;
    target.layoutHomePage = null;
    target.scrollView = null;
    target.layoutHomePeriod = null;
  }
}
