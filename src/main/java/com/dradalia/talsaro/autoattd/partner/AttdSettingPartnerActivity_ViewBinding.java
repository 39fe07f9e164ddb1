/*
 * Binds the partner-settings screen's views to fields on its activity. Only the back and next
 * buttons get debouncing click listeners, and both forward to the activity's single onClick(v).
 * The constructor must run before the activity touches these fields. unbind() may run once, and it
 * clears the fields and then the listeners.
 */
package com.dradalia.talsaro.autoattd.partner;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class AttdSettingPartnerActivity_ViewBinding implements Unbinder {
  private AttdSettingPartnerActivity target;

  /**
   * Kept so unbind() can remove the listener after the activity's btnBack field has been nulled.
   */
  private View btnBackView;

  private View btnActionView;

  public AttdSettingPartnerActivity_ViewBinding(AttdSettingPartnerActivity target) {
    // The decor view of the window is the search root, so setContentView must already have been
    // called.
    this(target, target.getWindow().getDecorView());
  }

  public AttdSettingPartnerActivity_ViewBinding(final AttdSettingPartnerActivity target,
      View source) {
    this.target = target;

    View view;
    // layoutRoot is bound as a plain View without a cast, and it gets no listener.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id btn_next maps to the field btnAction. If either lookup fails, binding throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnAction' and method 'onClick'");
    target.btnAction = Utils.castView(view, R.id.btn_next, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.lblHint = Utils.findRequiredViewAsType(source, R.id.lbl_hint, "field 'lblHint'", TextView.class);
  }

  @Override
  public void unbind() {
    AttdSettingPartnerActivity target = this.target;
    // Throws on a second call, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.lblTitle = null;
    target.btnBack = null;
    target.btnAction = null;
    target.recyclerView = null;
    target.lblHint = null;

    // Detaching the listeners is needed because each one captures the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
