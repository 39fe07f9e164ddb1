/*
 * Connects ActivityManageActivity's fields to the views of its layout and routes taps on the back
 * and action buttons to its onClick. The constructor looks up each view by id, and Utils reports
 * an error when a view is missing or has the wrong type. unbind clears the fields and the two
 * click listeners, and it may run only once.
 */
package com.dradalia.talsaro.specialactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ActivityManageActivity_ViewBinding implements Unbinder {
  private ActivityManageActivity target;

  private View viewBtnBack;

  private View viewBtnAction;

  /**
   * Uses the window's decor view as the root, so it has to run after setContentView, as bind does
   * in onCreate.
   */
  public ActivityManageActivity_ViewBinding(ActivityManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityManageActivity_ViewBinding(final ActivityManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    // Both buttons share the activity's onClick, which tells them apart by comparing the view. The
    // debouncing wrapper filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onClick'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    viewBtnAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblMessage = Utils.findRequiredViewAsType(source, R.id.lblMessage, "field 'lblMessage'", TextView.class);
    target.edtActivityName = Utils.findRequiredViewAsType(source, R.id.edtActivityName, "field 'edtActivityName'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.mProgressWaitAction = Utils.findRequiredViewAsType(source, R.id.mProgressWaitAction, "field 'mProgressWaitAction'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ActivityManageActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnAction = null;
    target.lblTitle = null;
    target.lblMessage = null;
    target.edtActivityName = null;
    target.listView = null;
    target.mProgressWaitAction = null;

    // The kept button references let unbind remove the listeners that point back at the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;
  }
}
