/*
 * Connects MainAlarmCenterFragment's tab selector views to its fields and routes taps on the two
 * tab layouts to its onClick. The constructor finds each view in the inflated root, failing on a
 * missing id or wrong type, and keeps the two clickable views in its own fields. unbind clears the
 * fragment's fields, then detaches those listeners so the views stop referencing the fragment.
 */
package com.dradalia.talsaro.alarmcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class MainAlarmCenterFragment_ViewBinding implements Unbinder {
  private MainAlarmCenterFragment target;

  /**
   * Kept only so unbind can remove the click listeners, since the fragment's own fields are nulled
   * before that happens.
   */
  private View alarmCenterView;
  private View eventView;

  public MainAlarmCenterFragment_ViewBinding(final MainAlarmCenterFragment target, View source) {
    this.target = target;

    target.layoutSelectButton = Utils.findRequiredViewAsType(source, R.id.layout_select_button, "field 'layoutSelectButton'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_alarm_center, "field 'layoutAlarmCenter' and method 'onClick'");
    target.layoutAlarmCenter = Utils.castView(view, R.id.layout_alarm_center, "field 'layoutAlarmCenter'", LinearLayout.class);
    alarmCenterView = view;
    // The listener captures the final target, and DebouncingOnClickListener drops rapid repeated
    // taps before calling the fragment's onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_event, "field 'layoutEvent' and method 'onClick'");
    target.layoutEvent = Utils.castView(view, R.id.layout_event, "field 'layoutEvent'", LinearLayout.class);
    eventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lblCollection = Utils.findRequiredViewAsType(source, R.id.lbl_collection, "field 'lblCollection'", TextView.class);
    target.lblEvent = Utils.findRequiredViewAsType(source, R.id.lbl_event, "field 'lblEvent'", TextView.class);
    target.viewAlarmUnderLine = Utils.findRequiredView(source, R.id.view_alarm_under_line, "field 'viewAlarmUnderLine'");
    target.viewEventUnderLine = Utils.findRequiredView(source, R.id.view_event_under_line, "field 'viewEventUnderLine'");
  }

  @Override
  public void unbind() {
    MainAlarmCenterFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSelectButton = null;
    target.layoutAlarmCenter = null;
    target.layoutEvent = null;
    target.lblCollection = null;
    target.lblEvent = null;
    target.viewAlarmUnderLine = null;
    target.viewEventUnderLine = null;

    // Removing the listener breaks the reference that the anonymous listener gives the view to the
    // fragment.
    alarmCenterView.setOnClickListener(null);
    alarmCenterView = null;
    eventView.setOnClickListener(null);
    eventView = null;
  }
}
