/*
 * Connects RollBookSelectClassActivity's annotated fields to views found under a source view.
 * Clicks on the back and settings buttons are routed to the activity's onClick through debounced
 * listeners. Binding must run after the layout is set, because each lookup is required and fails
 * if the id is missing. unbind then clears the fields and the listeners, and it may be called only
 * once.
 */
package com.dradalia.talsaro.rollbook;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class RollBookSelectClassActivity_ViewBinding implements Unbinder {
  private RollBookSelectClassActivity target;

  private View btnBackView;

  private View btnActionView;

  public RollBookSelectClassActivity_ViewBinding(RollBookSelectClassActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RollBookSelectClassActivity_ViewBinding(final RollBookSelectClassActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    // The clickable views are kept in separate fields so that unbind can detach their listeners
    // after the target's fields are nulled.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.layoutSwipe = Utils.findRequiredViewAsType(source, R.id.layoutSwipe, "field 'layoutSwipe'", SwipeRefreshLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onClick'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RollBookSelectClassActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.lblTitle = null;
    target.layoutSwipe = null;
    target.list = null;
    target.btnAction = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
