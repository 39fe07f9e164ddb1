/*
 * Binds the reader-management screen's views to its activity: a list with a swipe refresh, an
 * empty-state layout, and a bottom sheet with an edit field. Two views get debouncing click
 * listeners, the back button and the confirm control, and both call the activity's onClick(v). The
 * activity must therefore tell them apart by the id of the clicked view. unbind() is single-use:
 * it nulls every bound field, then removes the two listeners through references stored here.
 */
package com.dradalia.talsaro.autoattd.reader;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public class AttdManReaderActivity_ViewBinding implements Unbinder {
  private AttdManReaderActivity target;

  private View btnBackView;

  /**
   * Holds the confirm view so its listener can be removed in unbind() after target.btnConfirm is
   * already null.
   */
  private View btnConfirmView;

  public AttdManReaderActivity_ViewBinding(AttdManReaderActivity target) {
    // Searches from the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required. A missing id or a view of the wrong class throws
   * IllegalStateException and names the field in the quoted description.
   */
  public AttdManReaderActivity_ViewBinding(final AttdManReaderActivity target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblPartnerName = Utils.findRequiredViewAsType(source, R.id.lbl_partner_name, "field 'lblPartnerName'", TextView.class);
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    target.layoutReaderNone = Utils.findRequiredViewAsType(source, R.id.layout_reader_none, "field 'layoutReaderNone'", LinearLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // backgroundShadow is taken as a plain View with no cast and no listener.
    target.backgroundShadow = Utils.findRequiredView(source, R.id.background_shadow, "field 'backgroundShadow'");
    target.customBottomSheet = Utils.findRequiredViewAsType(source, R.id.custom_bottom_sheet, "field 'customBottomSheet'", CommonBottomSheetLinearLayout.class);
    target.lblLocatedReader = Utils.findRequiredViewAsType(source, R.id.lbl_located_reader, "field 'lblLocatedReader'", TextView.class);
    target.edtLocatedReader = Utils.findRequiredViewAsType(source, R.id.edt_located_reader, "field 'edtLocatedReader'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    // btn_confirm is cast to TextView, not Button, so the layout may use any TextView subclass for
    // it.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    // Confirm clicks are debounced like the back button and go to the same onClick, which must
    // branch on the id btn_confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AttdManReaderActivity target = this.target;
    // Calling unbind() twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.lblTitle = null;
    target.btnBack = null;
    target.lblPartnerName = null;
    target.layoutFrame = null;
    target.layoutReaderNone = null;
    target.mSwipeRefresh = null;
    target.recyclerView = null;
    target.backgroundShadow = null;
    target.customBottomSheet = null;
    target.lblLocatedReader = null;
    target.edtLocatedReader = null;
    target.btnConfirm = null;

    // Clears both listeners, each of which captures the activity, and drops the stored views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
