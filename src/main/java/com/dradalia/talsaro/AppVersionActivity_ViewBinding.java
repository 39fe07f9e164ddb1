/*
 * Binds AppVersionActivity's views when ButterKnife.bind runs. The constructor looks each required
 * view up under the source view, stores it in the activity's public field, and gives the update
 * button, logo and both policy rows a debouncing listener that forwards to target.onClick. Those
 * four views are also kept here so unbind can detach their listeners. The lookup only succeeds
 * after setContentView, and unbind may run only once, because a second call throws.
 */
package com.dradalia.talsaro;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppVersionActivity_ViewBinding implements Unbinder {
  private AppVersionActivity target;

  private View viewBtnUpdate;

  private View viewImgLogo;

  private View viewLayoutTermsOfService;

  private View viewLayoutPrivacyAgreement;

  public AppVersionActivity_ViewBinding(AppVersionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AppVersionActivity_ViewBinding(final AppVersionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, and castView throws
    // if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onClick'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    viewBtnUpdate = view;
    // ButterKnife's debouncing listener drops clicks arriving before a posted runnable re-enables
    // it, and that flag is shared across such listeners, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblUpdateDesc = Utils.findRequiredViewAsType(source, R.id.lblUpdateDesc, "field 'lblUpdateDesc'", TextView.class);
    target.lblVersion = Utils.findRequiredViewAsType(source, R.id.lblVersion, "field 'lblVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgLogo, "field 'imgLogo' and method 'onClick'");
    target.imgLogo = view;
    viewImgLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTermsOfService, "field 'layoutTermsOfService' and method 'onClick'");
    target.layoutTermsOfService = view;
    viewLayoutTermsOfService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacyAgreement, "field 'layoutPrivacyAgreement' and method 'onClick'");
    target.layoutPrivacyAgreement = view;
    viewLayoutPrivacyAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lblEmail = Utils.findRequiredViewAsType(source, R.id.lblEmail, "field 'lblEmail'", TextView.class);
    target.lblPhoneNumber = Utils.findRequiredViewAsType(source, R.id.lblPhoneNumber, "field 'lblPhoneNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    AppVersionActivity target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpdate = null;
    target.lblUpdateDesc = null;
    target.lblVersion = null;
    target.imgLogo = null;
    target.layoutTermsOfService = null;
    target.layoutPrivacyAgreement = null;
    target.toolbar = null;
    target.lblEmail = null;
    target.lblPhoneNumber = null;

    // Removing the listeners drops their captured references to the activity.
    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
    viewImgLogo.setOnClickListener(null);
    viewImgLogo = null;
    viewLayoutTermsOfService.setOnClickListener(null);
    viewLayoutTermsOfService = null;
    viewLayoutPrivacyAgreement.setOnClickListener(null);
    viewLayoutPrivacyAgreement = null;
  }
}
