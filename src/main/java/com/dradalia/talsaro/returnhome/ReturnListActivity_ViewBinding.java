/*
 * Wires a ReturnListActivity to its layout. The constructor looks up each required view by id,
 * casts it to its field's type and stores it on the activity. Clicks on the select-kid button and
 * the write button go to the activity's onClick through debouncing listeners. unbind reverses this
 * by nulling the activity fields and detaching both listeners, so it must follow construction and
 * can succeed only once.
 */
package com.dradalia.talsaro.returnhome;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.SlideLinearLayout;

public class ReturnListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private ReturnListActivity target;

  /**
   * Held so unbind can detach the click listener even after the activity's btnSelectKid field has
   * been nulled.
   */
  private View btnSelectKidView;

  /**
   * Same role as btnSelectKidView, for the fltWrite button's listener.
   */
  private View fltWriteView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public ReturnListActivity_ViewBinding(ReturnListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnListActivity_ViewBinding(ReturnListActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so an error about a missing id
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.btnSelectKid, "field 'btnSelectKid' and method 'onClick'");
    target.btnSelectKid = Utils.castView(view, R.id.btnSelectKid, "field 'btnSelectKid'", Button.class);
    btnSelectKidView = view;
    // The debouncing listener drops taps that arrive while another debounced click is being
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    target.slideLayout = Utils.findRequiredViewAsType(source, R.id.slideLayout, "field 'slideLayout'", SlideLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fltWrite, "field 'fltWrite' and method 'onClick'");
    target.fltWrite = Utils.castView(view, R.id.fltWrite, "field 'fltWrite'", FloatingActionButton.class);
    fltWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.slideBody = Utils.findRequiredView(source, R.id.slideBody, "field 'slideBody'");
    target.slideMenu = Utils.findRequiredView(source, R.id.slideMenu, "field 'slideMenu'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lblGuideNoArticle = Utils.findRequiredViewAsType(source, R.id.lblGuideNoArticle, "field 'lblGuideNoArticle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnListActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSelectKid = null;
    target.listView = null;
    target.mSwipeRefresh = null;
    target.slideLayout = null;
    target.fltWrite = null;
    target.slideBody = null;
    target.slideMenu = null;
    target.toolbar = null;
    target.lblGuideNoArticle = null;

    // Listeners are removed through the saved View references, because the activity fields were
    // nulled just above.
    btnSelectKidView.setOnClickListener(null);
    btnSelectKidView = null;
    fltWriteView.setOnClickListener(null);
    fltWriteView = null;
  }
}
