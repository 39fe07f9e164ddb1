/*
 * Connects RollbookAlarmSettingActivity's annotated fields to views found under a source view.
 * Clicks on the switch, both labels and both layout rows are routed to the activity's onClick
 * through debounced listeners. The toolbar is bound without a listener. The two layout rows are
 * stored as plain View, so no cast is needed for them. unbind nulls each field, detaches the five
 * click listeners, and throws if called a second time.
 */
package com.dradalia.talsaro.rollbook;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class RollbookAlarmSettingActivity_ViewBinding implements Unbinder {
  private RollbookAlarmSettingActivity target;

  private View switchUseAlarmView;

  private View lblSetTimeView;

  private View lblSetDateView;

  private View layoutSetDateView;

  private View layoutSetTimeView;

  public RollbookAlarmSettingActivity_ViewBinding(RollbookAlarmSettingActivity target) {
    // Uses the window's decor view as the source, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RollbookAlarmSettingActivity_ViewBinding(final RollbookAlarmSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.switchUseAlarm, "field 'switchUseAlarm' and method 'onClick'");
    // castView fails if the view under this id is not a Switch.
    target.switchUseAlarm = Utils.castView(view, R.id.switchUseAlarm, "field 'switchUseAlarm'", Switch.class);
    switchUseAlarmView = view;
    // The switch also gets this click listener, but onClick has no branch for it. Its changes
    // reach the activity through the checked-change listener set in onCreate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lblSetTime, "field 'lblSetTime' and method 'onClick'");
    target.lblSetTime = Utils.castView(view, R.id.lblSetTime, "field 'lblSetTime'", TextView.class);
    lblSetTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lblSetDate, "field 'lblSetDate' and method 'onClick'");
    target.lblSetDate = Utils.castView(view, R.id.lblSetDate, "field 'lblSetDate'", TextView.class);
    lblSetDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSetDate, "field 'layoutSetDate' and method 'onClick'");
    target.layoutSetDate = view;
    layoutSetDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSetTime, "field 'layoutSetTime' and method 'onClick'");
    target.layoutSetTime = view;
    layoutSetTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
        public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RollbookAlarmSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.switchUseAlarm = null;
    target.lblSetTime = null;
    target.lblSetDate = null;
    target.layoutSetDate = null;
    target.layoutSetTime = null;

    // Listeners are removed through the kept view references, because the target's fields were
    // cleared just above.
    switchUseAlarmView.setOnClickListener(null);
    switchUseAlarmView = null;
    lblSetTimeView.setOnClickListener(null);
    lblSetTimeView = null;
    lblSetDateView.setOnClickListener(null);
    lblSetDateView = null;
    layoutSetDateView.setOnClickListener(null);
    layoutSetDateView = null;
    layoutSetTimeView.setOnClickListener(null);
    layoutSetTimeView = null;
  }
}
