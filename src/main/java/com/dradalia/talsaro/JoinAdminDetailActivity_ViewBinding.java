/*
 * Connects JoinAdminDetailActivity's fields to its layout, binding fifteen views. Only btnAddress2
 * and btnAddress3, both LinearLayouts despite their names, get debouncing click listeners that
 * call the activity's onClick. The address labels, text inputs, titles and other layouts are only
 * looked up and assigned. unbind nulls all fifteen fields, then detaches the two listeners, and
 * throws if called again.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JoinAdminDetailActivity_ViewBinding implements Unbinder {
  private JoinAdminDetailActivity target;

  /**
   * Only the two address rows are clickable, so these are the only views kept for detaching
   * listeners in unbind.
   */
  private View viewBtnAddress2;

  private View viewBtnAddress3;

  public JoinAdminDetailActivity_ViewBinding(JoinAdminDetailActivity target) {
    // Looks up views under the decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public JoinAdminDetailActivity_ViewBinding(final JoinAdminDetailActivity target, View source) {
    this.target = target;

    // view is reused only for the two clickable address rows; the other views are assigned
    // directly.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutDesc = Utils.findRequiredViewAsType(source, R.id.layout_desc, "field 'layoutDesc'", LinearLayout.class);
    target.edtCenterName = Utils.findRequiredViewAsType(source, R.id.edtCenterName, "field 'edtCenterName'", EditText.class);
    target.edtAdminName = Utils.findRequiredViewAsType(source, R.id.edtAdminName, "field 'edtAdminName'", EditText.class);
    target.edtAdminPhone = Utils.findRequiredViewAsType(source, R.id.edtAdminPhone, "field 'edtAdminPhone'", EditText.class);
    target.edtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edtDetailAddress, "field 'edtDetailAddress'", EditText.class);
    // lblAddress2 and lblAddress3 are assigned without listeners; taps reach onClick only through
    // the btnAddress2 and btnAddress3 rows.
    target.lblAddress2 = Utils.findRequiredViewAsType(source, R.id.lblAddress2, "field 'lblAddress2'", TextView.class);
    target.lblAddress3 = Utils.findRequiredViewAsType(source, R.id.lblAddress3, "field 'lblAddress3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddress2, "field 'btnAddress2' and method 'onClick'");
    // The cast is to LinearLayout, so a Button with this id in the layout would make binding
    // throw.
    target.btnAddress2 = Utils.castView(view, R.id.btnAddress2, "field 'btnAddress2'", LinearLayout.class);
    viewBtnAddress2 = view;
    // Both rows forward to the same onClick, which must compare the received View to tell the two
    // address rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddress3, "field 'btnAddress3' and method 'onClick'");
    target.btnAddress3 = Utils.castView(view, R.id.btnAddress3, "field 'btnAddress3'", LinearLayout.class);
    viewBtnAddress3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining layout and labels are plain lookups; a missing id throws with the quoted field
    // name.
    target.layoutDirChange = Utils.findRequiredViewAsType(source, R.id.layout_dir_change, "field 'layoutDirChange'", LinearLayout.class);
    target.lblGoDetail = Utils.findRequiredViewAsType(source, R.id.lblGoDetail, "field 'lblGoDetail'", TextView.class);
    target.lblCenterInfoTitle = Utils.findRequiredViewAsType(source, R.id.lblCenterInfoTitle, "field 'lblCenterInfoTitle'", TextView.class);
    target.lblLocationTitle = Utils.findRequiredViewAsType(source, R.id.lblLocationTitle, "field 'lblLocationTitle'", TextView.class);
    target.lbl_check_detail_info = Utils.findRequiredViewAsType(source, R.id.lbl_check_detail_info, "field 'lbl_check_detail_info'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinAdminDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutDesc = null;
    target.edtCenterName = null;
    target.edtAdminName = null;
    target.edtAdminPhone = null;
    target.edtDetailAddress = null;
    target.lblAddress2 = null;
    target.lblAddress3 = null;
    target.btnAddress2 = null;
    target.btnAddress3 = null;
    target.layoutDirChange = null;
    target.lblGoDetail = null;
    target.lblCenterInfoTitle = null;
    target.lblLocationTitle = null;
    target.lbl_check_detail_info = null;

    // Listeners are removed through the saved references because btnAddress2 and btnAddress3 on
    // the activity are already null.
    viewBtnAddress2.setOnClickListener(null);
    viewBtnAddress2 = null;
    viewBtnAddress3.setOnClickListener(null);
    viewBtnAddress3 = null;
  }
}
