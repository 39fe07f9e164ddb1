/*
 * Wires the search screen's views into the activity's fields and sends taps on the search button
 * and the three address rows to activity.onClick. The constructor finds each view by id under the
 * source view, casts it to the field's type and stores it. The four clickable views are also kept
 * in private fields so that unbind can still reach them to detach their listeners. unbind can run
 * once after construction: it clears the activity's fields and listeners, and a second call
 * throws.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchAdminActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private SearchAdminActivity activity;

  /**
   * Held apart from activity.btnSearch because unbind nulls the activity's field first and still
   * needs this view to remove its listener.
   */
  private View btnSearchView;

  private View btnAddress1View;

  private View btnAddress2View;

  private View btnAddress3View;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public SearchAdminActivity_ViewBinding(SearchAdminActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public SearchAdminActivity_ViewBinding(final SearchAdminActivity activity, View source) {
    this.activity = activity;

    View view;
    // The description string only names the field and method in the error ButterKnife raises when
    // no view with this id exists under source.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    activity.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    btnSearchView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled; all four clickable views call the same activity.onClick, which has to tell them
    // apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // Views that need no listener are found and cast in one call and are not kept in this class.
    activity.lblAddress1 = Utils.findRequiredViewAsType(source, R.id.lbl_address1, "field 'lblAddress1'", TextView.class);
    activity.lblAddress2 = Utils.findRequiredViewAsType(source, R.id.lbl_address2, "field 'lblAddress2'", TextView.class);
    activity.lblAddress3 = Utils.findRequiredViewAsType(source, R.id.lbl_address3, "field 'lblAddress3'", TextView.class);
    activity.lblSearchCount = Utils.findRequiredViewAsType(source, R.id.lbl_search_count, "field 'lblSearchCount'", TextView.class);
    activity.edtSearchCenter = Utils.findRequiredViewAsType(source, R.id.edt_search_center, "field 'edtSearchCenter'", EditText.class);
    // Each address row follows the same find, cast, remember, listen sequence as the search
    // button, under its own id.
    view = Utils.findRequiredView(source, R.id.btn_address_1, "field 'btnAddress1' and method 'onClick'");
    activity.btnAddress1 = Utils.castView(view, R.id.btn_address_1, "field 'btnAddress1'", LinearLayout.class);
    btnAddress1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address_2, "field 'btnAddress2' and method 'onClick'");
    activity.btnAddress2 = Utils.castView(view, R.id.btn_address_2, "field 'btnAddress2'", LinearLayout.class);
    btnAddress2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address_3, "field 'btnAddress3' and method 'onClick'");
    activity.btnAddress3 = Utils.castView(view, R.id.btn_address_3, "field 'btnAddress3'", LinearLayout.class);
    btnAddress3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.layoutKindergarten = Utils.findRequiredViewAsType(source, R.id.layout_kindergarten, "field 'layoutKindergarten'", LinearLayout.class);
    activity.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.lblSearchMessage = Utils.findRequiredViewAsType(source, R.id.lbl_search_message, "field 'lblSearchMessage'", TextView.class);
    activity.layoutSetLocation = Utils.findRequiredViewAsType(source, R.id.layout_set_location, "field 'layoutSetLocation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be cleared while the activity's fields are still
    // reachable.
    SearchAdminActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so a second unbind fails at the check above instead of running
    // again.
    this.activity = null;

    // Dropping these references lets the views be released even if the activity object itself
    // stays alive.
    activity.btnSearch = null;
    activity.lblAddress1 = null;
    activity.lblAddress2 = null;
    activity.lblAddress3 = null;
    activity.lblSearchCount = null;
    activity.edtSearchCenter = null;
    activity.btnAddress1 = null;
    activity.btnAddress2 = null;
    activity.btnAddress3 = null;
    activity.layoutKindergarten = null;
    activity.list1 = null;
    activity.toolbar = null;
    activity.lblSearchMessage = null;
    activity.layoutSetLocation = null;

    // Removing each listener releases the anonymous listener object, which holds a reference to
    // the activity.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnAddress1View.setOnClickListener(null);
    btnAddress1View = null;
    btnAddress2View.setOnClickListener(null);
    btnAddress2View = null;
    btnAddress3View.setOnClickListener(null);
    btnAddress3View = null;
  }
}
