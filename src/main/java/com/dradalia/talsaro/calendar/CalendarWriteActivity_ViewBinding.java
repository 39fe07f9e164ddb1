/*
 * Binds CalendarWriteActivity's labels, text inputs, progress bar, sticker grid, toggle, and
 * clickable header and option views from a root view. Clicks on five of them go to the activity's
 * onClick(View). Each of those five is kept raw in a private field and given a debouncing
 * listener. unbind() nulls every activity field, then uses the private fields to remove the
 * listeners, throwing if the binding was already released.
 */
package com.dradalia.talsaro.calendar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.ExpandableHeightGridView;

public class CalendarWriteActivity_ViewBinding implements Unbinder {
  private CalendarWriteActivity target;
  private View viewBtnBack;
  private View viewBtnWrite;
  private View viewBtnSelectDay;
  private View viewLayoutPickMap;
  private View viewLayoutSelectClass;

  public CalendarWriteActivity_ViewBinding(CalendarWriteActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must be in place
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CalendarWriteActivity_ViewBinding(CalendarWriteActivity target, View source) {
    this.target = target;

    View view;
    target.lblTitle = Utils.findRequiredViewAsType(source, 2131363794, "field 'lblTitle'", TextView.class);
    target.lblSelectedClasses = Utils.findRequiredViewAsType(source, 2131363733, "field 'lblSelectedClasses'", TextView.class);
    target.lblAddress = Utils.findRequiredViewAsType(source, 2131363361, "field 'lblAddress'", TextView.class);
    // Fetched as plain View first so one reference serves the field cast, the unbind bookkeeping
    // and the listener.
    view = Utils.findRequiredView(source, 2131362008, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, 2131362008, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as btnBack; onClick tells the two apart by the view it receives.
    view = Utils.findRequiredView(source, 2131361979, "field 'btnWrite' and method 'onClick'");
    target.btnWrite = Utils.castView(view, 2131361979, "field 'btnWrite'", Button.class);
    viewBtnWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362118, "field 'btnSelectDay' and method 'onClick'");
    target.btnSelectDay = Utils.castView(view, 2131362118, "field 'btnSelectDay'", Button.class);
    viewBtnSelectDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Non-clickable views go straight through findRequiredViewAsType, which does the lookup and
    // the type check in one step and throws IllegalStateException on either failure.
    target.mProgressWaitAction = Utils.findRequiredViewAsType(source, 2131364130, "field 'mProgressWaitAction'", ProgressBar.class);
    target.edtSubject = Utils.findRequiredViewAsType(source, 2131362384, "field 'edtSubject'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, 2131362343, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, 2131363139, "field 'layoutPickMap' and method 'onClick'");
    // No cast: the field takes the view as a plain View, whatever its class in the layout.
    target.layoutPickMap = view;
    viewLayoutPickMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgPickMap = Utils.findRequiredViewAsType(source, 2131362681, "field 'imgPickMap'", ImageView.class);
    target.gridSticker = Utils.findRequiredViewAsType(source, 2131362513, "field 'gridSticker'", ExpandableHeightGridView.class);
    view = Utils.findRequiredView(source, 2131363184, "field 'layoutSelectClass' and method 'onClick'");
    target.layoutSelectClass = view;
    viewLayoutSelectClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener in this class, so its checked-state changes are not routed to
    // onClick here.
    target.btnHomepagePost = Utils.findRequiredViewAsType(source, 2131362070, "field 'btnHomepagePost'", ToggleButton.class);
    target.layoutHomePage = Utils.findRequiredView(source, 2131363043, "field 'layoutHomePage'");
  }

  @Override
  public void unbind() {
    CalendarWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind() hit the guard above.
    this.target = null;

    target.lblTitle = null;
    target.lblSelectedClasses = null;
    target.lblAddress = null;
    target.btnBack = null;
    target.btnWrite = null;
    target.btnSelectDay = null;
    target.mProgressWaitAction = null;
    target.edtSubject = null;
    target.edtContent = null;
    target.layoutPickMap = null;
    target.imgPickMap = null;
    target.gridSticker = null;
    target.layoutSelectClass = null;
    target.btnHomepagePost = null;
    target.layoutHomePage = null;

    // The five listeners each hold the constructor's target parameter, so they must be removed for
    // the views to stop referencing the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnWrite.setOnClickListener(null);
    viewBtnWrite = null;
    viewBtnSelectDay.setOnClickListener(null);
    viewBtnSelectDay = null;
    viewLayoutPickMap.setOnClickListener(null);
    viewLayoutPickMap = null;
    viewLayoutSelectClass.setOnClickListener(null);
    viewLayoutSelectClass = null;
  }
}
