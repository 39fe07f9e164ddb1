/*
 * Binds CalendarListActivity's month buttons, list, guide views, toolbar and floating write button
 * from a root view. Clicks on the two month buttons and the write button are forwarded to the
 * activity's onClick(View). Those three clickable views are also kept in private fields so
 * unbind() can remove their listeners after it nulls the activity's fields.
 */
package com.dradalia.talsaro.calendar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.widget.PinnedHeaderListView;

public class CalendarListActivity_ViewBinding implements Unbinder {
  private CalendarListActivity target;
  private View viewBtnPrevMonth;
  private View viewBtnNextMonth;
  private View viewFltWrite;

  public CalendarListActivity_ViewBinding(CalendarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarListActivity_ViewBinding(CalendarListActivity target, View source) {
    this.target = target;

    View view;
    // Both month buttons share one onClick on the activity, so it has to branch on the clicked
    // view's id to tell previous from next.
    view = Utils.findRequiredView(source, 2131362102, "field 'btnPrevMonth' and method 'onClick'");
    target.btnPrevMonth = Utils.castView(view, 2131362102, "field 'btnPrevMonth'", Button.class);
    viewBtnPrevMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362091, "field 'btnNextMonth' and method 'onClick'");
    target.btnNextMonth = Utils.castView(view, 2131362091, "field 'btnNextMonth'", Button.class);
    viewBtnNextMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutKidName = Utils.findRequiredView(source, 2131363066, "field 'layoutKidName'");
    target.lblKidName = Utils.findRequiredViewAsType(source, 2131363595, "field 'lblKidName'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, 2131363919, "field 'mListView'", PinnedHeaderListView.class);
    target.imgGuideNoArticle = Utils.findRequiredViewAsType(source, 2131362642, "field 'imgGuideNoArticle'", ImageView.class);
    target.layoutGuide = Utils.findRequiredView(source, 2131363037, "field 'layoutGuide'");
    // Unlike the other lookups this one uses the R.id.toolbar constant, so it follows whatever id
    // the resources assign to that name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, 2131362486, "field 'fltWrite' and method 'onClick'");
    target.fltWrite = Utils.castView(view, 2131362486, "field 'fltWrite'", FloatingActionButton.class);
    viewFltWrite = view;
    // The debouncing listener drops taps that come in quick succession, keeping rapid presses from
    // reaching onClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarListActivity target = this.target;
    // Throws on a second call, because the target field was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPrevMonth = null;
    target.btnNextMonth = null;
    target.layoutKidName = null;
    target.lblKidName = null;
    target.mListView = null;
    target.imgGuideNoArticle = null;
    target.layoutGuide = null;
    target.toolbar = null;
    target.fltWrite = null;

    // Listener removal comes after the fields are nulled but uses the private references, which is
    // why those are kept apart from the activity's fields.
    viewBtnPrevMonth.setOnClickListener(null);
    viewBtnPrevMonth = null;
    viewBtnNextMonth.setOnClickListener(null);
    viewBtnNextMonth = null;
    viewFltWrite.setOnClickListener(null);
    viewFltWrite = null;
  }
}
