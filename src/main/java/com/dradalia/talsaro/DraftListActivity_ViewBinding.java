/*
 * Looks up nine views in DraftListActivity's layout and stores them in the activity's fields,
 * using the support-library RecyclerView and Toolbar types and the app's CustomSwipeRefreshLayout.
 * Four of them get debouncing listeners that forward to the activity's onClick and are kept for
 * unbind. Several ids differ from the field names they fill, so it is the id that must match the
 * layout. Unbind nulls the activity's fields, then detaches the four listeners, and throws if
 * called a second time.
 */
package com.dradalia.talsaro;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class DraftListActivity_ViewBinding implements Unbinder {
  private DraftListActivity target;

  private View viewLayoutPopup;

  private View viewImgCloseTip;

  private View viewBtnDeleteOutBox;

  private View viewBtnSendOutBox;

  public DraftListActivity_ViewBinding(DraftListActivity target) {
    // Searches the whole decor view, so DraftListActivity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  public DraftListActivity_ViewBinding(final DraftListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Id SwipeRefresh fills mSwipeRefresh; the lookup throws if that view is missing or is not a
    // CustomSwipeRefreshLayout.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.SwipeRefresh, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    // The FrameLayout found here is both stored and given a click listener routed to onClick.
    view = Utils.findRequiredView(source, R.id.layoutPopup, "field 'layoutPopup' and method 'onClick'");
    target.layoutPopup = Utils.castView(view, R.id.layoutPopup, "field 'layoutPopup'", FrameLayout.class);
    viewLayoutPopup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCloseTip, "field 'imgCloseTip' and method 'onClick'");
    target.imgCloseTip = Utils.castView(view, R.id.imgCloseTip, "field 'imgCloseTip'", ImageView.class);
    viewImgCloseTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Id layoutFunc fills layoutDraftFunc as a plain field with no listener.
    target.layoutDraftFunc = Utils.findRequiredViewAsType(source, R.id.layoutFunc, "field 'layoutDraftFunc'", FrameLayout.class);
    // Id btnDeleteOutBox fills btnDeleteDraftBox, while the kept view is named after the id; a
    // change to the layout id has to be made here, not on the field name.
    view = Utils.findRequiredView(source, R.id.btnDeleteOutBox, "field 'btnDeleteDraftBox' and method 'onClick'");
    target.btnDeleteDraftBox = Utils.castView(view, R.id.btnDeleteOutBox, "field 'btnDeleteDraftBox'", TextView.class);
    viewBtnDeleteOutBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Likewise btnSendOutBox fills btnSendDraftBox as a TextView, and its clicks reach the same
    // onClick as the other three views.
    view = Utils.findRequiredView(source, R.id.btnSendOutBox, "field 'btnSendDraftBox' and method 'onClick'");
    target.btnSendDraftBox = Utils.castView(view, R.id.btnSendOutBox, "field 'btnSendDraftBox'", TextView.class);
    viewBtnSendOutBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutOutBoxGuide = Utils.findRequiredViewAsType(source, R.id.layoutOutBoxGuide, "field 'layoutOutBoxGuide'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DraftListActivity target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerview = null;
    target.mSwipeRefresh = null;
    target.layoutPopup = null;
    target.imgCloseTip = null;
    target.layoutDraftFunc = null;
    target.btnDeleteDraftBox = null;
    target.btnSendDraftBox = null;
    target.layoutOutBoxGuide = null;

    // Only the four views given listeners are detached; the other five fields are just nulled
    // above.
    viewLayoutPopup.setOnClickListener(null);
    viewLayoutPopup = null;
    viewImgCloseTip.setOnClickListener(null);
    viewImgCloseTip = null;
    viewBtnDeleteOutBox.setOnClickListener(null);
    viewBtnDeleteOutBox = null;
    viewBtnSendOutBox.setOnClickListener(null);
    viewBtnSendOutBox = null;
  }
}
