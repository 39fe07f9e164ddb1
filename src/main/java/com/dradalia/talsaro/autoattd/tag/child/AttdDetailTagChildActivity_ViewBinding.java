/*
 * Binds AttdDetailTagChildActivity's header, profile, list and refresh views from a root view and
 * sends clicks on the back and confirm views to its onClick(View). Only those two views get
 * debouncing listeners. Their raw references are kept so unbind() can detach them after clearing
 * the activity's fields, and unbind() throws if called a second time.
 */
package com.dradalia.talsaro.autoattd.tag.child;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class AttdDetailTagChildActivity_ViewBinding implements Unbinder {
  private AttdDetailTagChildActivity target;
  private View viewBtnBack;
  private View viewBtnConfirm;

  public AttdDetailTagChildActivity_ViewBinding(AttdDetailTagChildActivity target) {
    // Searches the whole window through its decor view; the layout must already be inflated there.
    this(target, target.getWindow().getDecorView());
  }

  public AttdDetailTagChildActivity_ViewBinding(AttdDetailTagChildActivity target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredView(source, 2131363333, "field 'layoutRoot'");
    target.lblTitle = Utils.findRequiredViewAsType(source, 2131363794, "field 'lblTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131362008, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, 2131362008, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgProfile = Utils.findRequiredViewAsType(source, 2131362765, "field 'imgProfile'", ImageView.class);
    target.lblName = Utils.findRequiredViewAsType(source, 2131363879, "field 'lblName'", TextView.class);
    target.lblUniqueKey = Utils.findRequiredViewAsType(source, 2131363904, "field 'lblUniqueKey'", TextView.class);
    // The field type must match what the layout actually holds at this id; castView throws
    // IllegalStateException when it is not a LinearLayout.
    view = Utils.findRequiredView(source, 2131362155, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, 2131362155, "field 'btnConfirm'", LinearLayout.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131364152, "field 'recyclerView'", RecyclerView.class);
    // A required lookup, so this activity's layout must contain a CustomSwipeRefreshLayout at this
    // id or construction fails.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, 2131361811, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AttdDetailTagChildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.lblTitle = null;
    target.btnBack = null;
    target.imgProfile = null;
    target.lblName = null;
    target.lblUniqueKey = null;
    target.btnConfirm = null;
    target.recyclerView = null;
    target.mSwipeRefresh = null;

    // Detaching the listeners releases the activity, since each one captured the constructor's
    // target parameter rather than reading this.target.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
