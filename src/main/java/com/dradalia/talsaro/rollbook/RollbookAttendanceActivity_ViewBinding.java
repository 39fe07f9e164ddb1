/*
 * Binds the attendance screen's views to the fields of RollbookAttendanceActivity and sends clicks
 * on ten of them to that activity's single onClick method. The constructor looks up each view
 * under a root view, casts it to the field's type and stores it on the activity. The clickable
 * views are also kept in this object's own fields, so unbind can detach their listeners later.
 * unbind clears every bound field on the activity and then removes the listeners; calling it a
 * second time throws IllegalStateException.
 */
package com.dradalia.talsaro.rollbook;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkImageView;

public class RollbookAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private RollbookAttendanceActivity target;

  /**
   * Clickable views are also held here as plain View, apart from the activity's typed fields.
   * unbind nulls those fields first and drops its target reference, so it still needs these
   * references to remove the listeners.
   */
  private View btnBackView;

  private View btnActionView;

  private View btnSubActionView;

  private View layoutStatusButtonView;

  private View layoutBtnAllowAbsentView;

  private View layoutBtnAttendanceView;

  private View btnAttendanceView;

  private View layoutBtnReturnView;

  private View btnReturnView;

  private View layoutSignView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise every required lookup below fails.
   */
  public RollbookAttendanceActivity_ViewBinding(RollbookAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field,
   * when a view is absent from source. castView throws when the view has the wrong class. A layout
   * that lacks any of these views therefore fails here rather than later with a
   * NullPointerException.
   */
  public RollbookAttendanceActivity_ViewBinding(final RollbookAttendanceActivity target,
      View source) {
    this.target = target;

    View view;
    // A clickable view is found untyped first and then cast for the field. The same View object is
    // both stored for unbind and given the listener. The id is passed again to castView so its
    // error message can name the view.
    view = Utils.findRequiredView(source, 2131362008, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, 2131362008, "field 'btnBack'", Button.class);
    btnBackView = view;
    // DebouncingOnClickListener turns taps that come in quick succession into one call. Every
    // clickable view forwards to the same target.onClick, which must tell them apart by the View
    // it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A view with no click method is looked up and cast in one call and is not kept here, because
    // unbind only has to null the activity's field.
    target.lblTitle = Utils.findRequiredViewAsType(source, 2131363794, "field 'lblTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131361979, "field 'btnAction' and method 'onClick'");
    target.btnAction = Utils.castView(view, 2131361979, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362137, "field 'btnSubAction' and method 'onClick'");
    target.btnSubAction = Utils.castView(view, 2131362137, "field 'btnSubAction'", Button.class);
    btnSubActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Container and label views are bound in the same pass as the buttons they sit beside. A
    // rename of any field on the activity needs the matching assignment here and in unbind.
    target.layoutStatus = Utils.findRequiredViewAsType(source, 2131363233, "field 'layoutStatus'", LinearLayout.class);
    target.lblDate = Utils.findRequiredViewAsType(source, 2131363470, "field 'lblDate'", TextView.class);
    view = Utils.findRequiredView(source, 2131363234, "field 'layoutStatusButton' and method 'onClick'");
    target.layoutStatusButton = Utils.castView(view, 2131363234, "field 'layoutStatusButton'", LinearLayout.class);
    layoutStatusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, 2131362728, "field 'imgStatus'", ImageView.class);
    target.lblStatus = Utils.findRequiredViewAsType(source, 2131363763, "field 'lblStatus'", TextView.class);
    target.imgLayoutStatusButtonArrow = Utils.findRequiredViewAsType(source, 2131362655, "field 'imgLayoutStatusButtonArrow'", ImageView.class);
    target.layoutAllowAbsent = Utils.findRequiredViewAsType(source, 2131362913, "field 'layoutAllowAbsent'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362938, "field 'layoutBtnAllowAbsent' and method 'onClick'");
    target.layoutBtnAllowAbsent = Utils.castView(view, 2131362938, "field 'layoutBtnAllowAbsent'", LinearLayout.class);
    layoutBtnAllowAbsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgAllowAbsent = Utils.findRequiredViewAsType(source, 2131362571, "field 'imgAllowAbsent'", ImageView.class);
    target.lblBtnAllowAbsent = Utils.findRequiredViewAsType(source, 2131363401, "field 'lblBtnAllowAbsent'", TextView.class);
    target.imgLayoutAllowAbsentArrow = Utils.findRequiredViewAsType(source, 2131362654, "field 'imgLayoutAllowAbsentArrow'", ImageView.class);
    target.layoutTimeAttendance = Utils.findRequiredViewAsType(source, 2131363254, "field 'layoutTimeAttendance'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362939, "field 'layoutBtnAttendance' and method 'onClick'");
    target.layoutBtnAttendance = Utils.castView(view, 2131362939, "field 'layoutBtnAttendance'", LinearLayout.class);
    layoutBtnAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblTimeAttendance = Utils.findRequiredViewAsType(source, 2131363787, "field 'lblTimeAttendance'", TextView.class);
    view = Utils.findRequiredView(source, 2131362006, "field 'btnAttendance' and method 'onClick'");
    // Cast to TextView rather than Button, so the view at this id only has to be a TextView or one
    // of its subclasses.
    target.btnAttendance = Utils.castView(view, 2131362006, "field 'btnAttendance'", TextView.class);
    btnAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnAttendanceDetail = Utils.findRequiredViewAsType(source, 2131362007, "field 'btnAttendanceDetail'", TextView.class);
    target.imgBtnAttendanceArrow = Utils.findRequiredViewAsType(source, 2131362598, "field 'imgBtnAttendanceArrow'", ImageView.class);
    target.layoutTimeReturn = Utils.findRequiredViewAsType(source, 2131363256, "field 'layoutTimeReturn'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362940, "field 'layoutBtnReturn' and method 'onClick'");
    target.layoutBtnReturn = Utils.castView(view, 2131362940, "field 'layoutBtnReturn'", LinearLayout.class);
    layoutBtnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblTimeReturn = Utils.findRequiredViewAsType(source, 2131363788, "field 'lblTimeReturn'", TextView.class);
    view = Utils.findRequiredView(source, 2131362109, "field 'btnReturn' and method 'onClick'");
    target.btnReturn = Utils.castView(view, 2131362109, "field 'btnReturn'", TextView.class);
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnReturnDetail = Utils.findRequiredViewAsType(source, 2131362110, "field 'btnReturnDetail'", TextView.class);
    target.imgBtnReturnArrow = Utils.findRequiredViewAsType(source, 2131362599, "field 'imgBtnReturnArrow'", ImageView.class);
    target.layoutEtc = Utils.findRequiredViewAsType(source, 2131363021, "field 'layoutEtc'", LinearLayout.class);
    target.lblEtc = Utils.findRequiredViewAsType(source, 2131363521, "field 'lblEtc'", TextView.class);
    // edtEtc is bound as an EditText, so the layout must supply an editable text view at this id
    // or castView throws.
    target.edtEtc = Utils.findRequiredViewAsType(source, 2131362353, "field 'edtEtc'", EditText.class);
    view = Utils.findRequiredView(source, 2131363215, "field 'layoutSign' and method 'onClick'");
    target.layoutSign = Utils.castView(view, 2131363215, "field 'layoutSign'", LinearLayout.class);
    layoutSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lblSignHint = Utils.findRequiredViewAsType(source, 2131363755, "field 'lblSignHint'", TextView.class);
    target.layoutSigned = Utils.findRequiredViewAsType(source, 2131363216, "field 'layoutSigned'", LinearLayout.class);
    // imgPhoto must be a NetworkImageView, the field type the activity declares for it.
    target.imgPhoto = Utils.findRequiredViewAsType(source, 2131362679, "field 'imgPhoto'", NetworkImageView.class);
    target.lblRequestName = Utils.findRequiredViewAsType(source, 2131363704, "field 'lblRequestName'", TextView.class);
    target.lblNoticeMessage = Utils.findRequiredViewAsType(source, 2131363646, "field 'lblNoticeMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything. A second unbind then
    // sees null and throws instead of touching an activity that was already released.
    RollbookAttendanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, so code that reads these fields after
    // unbind gets null.
    target.btnBack = null;
    target.lblTitle = null;
    target.btnAction = null;
    target.btnSubAction = null;
    target.layoutStatus = null;
    target.lblDate = null;
    target.layoutStatusButton = null;
    target.imgStatus = null;
    target.lblStatus = null;
    target.imgLayoutStatusButtonArrow = null;
    target.layoutAllowAbsent = null;
    target.layoutBtnAllowAbsent = null;
    target.imgAllowAbsent = null;
    target.lblBtnAllowAbsent = null;
    target.imgLayoutAllowAbsentArrow = null;
    target.layoutTimeAttendance = null;
    target.layoutBtnAttendance = null;
    target.lblTimeAttendance = null;
    target.btnAttendance = null;
    target.btnAttendanceDetail = null;
    target.imgBtnAttendanceArrow = null;
    target.layoutTimeReturn = null;
    target.layoutBtnReturn = null;
    target.lblTimeReturn = null;
    target.btnReturn = null;
    target.btnReturnDetail = null;
    target.imgBtnReturnArrow = null;
    target.layoutEtc = null;
    target.lblEtc = null;
    target.edtEtc = null;
    target.layoutSign = null;
    target.lblSignHint = null;
    target.layoutSigned = null;
    target.imgPhoto = null;
    target.lblRequestName = null;
    target.lblNoticeMessage = null;

    // Each anonymous listener captured the final target. Removing the listeners breaks the link
    // from a view that may be retained back to the activity, and the local references are then
    // dropped as well.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    btnSubActionView.setOnClickListener(null);
    btnSubActionView = null;
    layoutStatusButtonView.setOnClickListener(null);
    layoutStatusButtonView = null;
    layoutBtnAllowAbsentView.setOnClickListener(null);
    layoutBtnAllowAbsentView = null;
    layoutBtnAttendanceView.setOnClickListener(null);
    layoutBtnAttendanceView = null;
    btnAttendanceView.setOnClickListener(null);
    btnAttendanceView = null;
    layoutBtnReturnView.setOnClickListener(null);
    layoutBtnReturnView = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
    layoutSignView.setOnClickListener(null);
    layoutSignView = null;
  }
}
