/*
 * Binds seven views into InstructorRegisterActivity's fields: a toolbar, a name EditText, two
 * labels and three clickable views. Taps on the class-selection layout, the OK button and the
 * thumbnail image all reach the activity's single onClick through DebouncingOnClickListener. The
 * constructor sets the fields and listeners, and unbind reverses both and throws on a second call.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.c.DebouncingOnClickListener;
import butterknife.c.Utils;

import com.dradalia.talsaro.R;
import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;

public class InstructorRegisterActivity_ViewBinding implements Unbinder {
  private InstructorRegisterActivity target;

  /**
   * These are plain View copies of the three clickable views, kept only so that unbind can remove
   * their listeners.
   */
  private View layoutSelectClassView;
  private View btnOkView;
  private View imgThumbView;
  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public InstructorRegisterActivity_ViewBinding(InstructorRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstructorRegisterActivity_ViewBinding(final InstructorRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtTeacherName = Utils.findRequiredViewAsType(source, R.id.edt_teacher_name, "field 'edtTeacherName'", EditText.class);
    target.lblClassName = Utils.findRequiredViewAsType(source, R.id.lbl_class_name, "field 'lblClassName'", TextView.class);
    target.lblCenterName = Utils.findRequiredViewAsType(source, R.id.lbl_center_name, "field 'lblCenterName'", TextView.class);
    // Found as a plain View first, so the same object can be cast to the field type and also
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.layout_selectClass, "field 'layoutSelectClass' and method 'onClick'");
    target.layoutSelectClass = Utils.castView(view, R.id.layout_selectClass, "field 'layoutSelectClass'", LinearLayout.class);
    layoutSelectClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views share this one handler, so onClick must branch on clickedView.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_thumb, "field 'imgThumb' and method 'onClick'");
    // castView fails with the field description if the view found at img_thumb is not a
    // NetworkCustomRoundedImageView.
    target.imgThumb = Utils.castView(view, R.id.img_thumb, "field 'imgThumb'", NetworkCustomRoundedImageView.class);
    imgThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InstructorRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call throws.
    this.target = null;

    target.toolbar = null;
    target.edtTeacherName = null;
    target.lblClassName = null;
    target.lblCenterName = null;
    target.layoutSelectClass = null;
    target.btnOk = null;
    target.imgThumb = null;

    layoutSelectClassView.setOnClickListener(null);
    layoutSelectClassView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    imgThumbView.setOnClickListener(null);
    imgThumbView = null;
  }
}
