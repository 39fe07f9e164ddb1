/*
 * Binds the activity's views by id to its fields and forwards taps on the submit layout and the
 * back button to onClick. unbind reverses this. The binding must be created after the layout is
 * set, since it searches the window's views.
 */
package com.dradalia.talsaro.rollbook;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class RollBookAddMemberActivity_ViewBinding implements Unbinder {
  private RollBookAddMemberActivity target;

  private View viewLayoutSubmit;

  private View viewBtnBack;

  public RollBookAddMemberActivity_ViewBinding(RollBookAddMemberActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public RollBookAddMemberActivity_ViewBinding(final RollBookAddMemberActivity target,
      View source) {
    this.target = target;

    View view;
    target.lblAddChild = Utils.findRequiredViewAsType(source, R.id.lblAddChild, "field 'lblAddChild'", TextView.class);
    // findRequiredView throws if the id is missing; the description string is used in that error.
    view = Utils.findRequiredView(source, R.id.layoutSubmit, "field 'layoutSubmit' and method 'onClick'");
    target.layoutSubmit = Utils.castView(view, R.id.layoutSubmit, "field 'layoutSubmit'", LinearLayout.class);
    viewLayoutSubmit = view;
    // The debouncing listener filters rapid repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  public void unbind() {
    RollBookAddMemberActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblAddChild = null;
    target.layoutSubmit = null;
    target.lblTitle = null;
    target.btnBack = null;
    target.list = null;

    // Listeners are removed so the views no longer reach the activity.
    viewLayoutSubmit.setOnClickListener(null);
    viewLayoutSubmit = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
