/*
 * Connects UserProfileActivity's view fields to the views under a root view and routes clicks on
 * seven of them to the activity's onClick. The constructor looks up each required view by id and
 * casts it to the field's type. Clickable views get a debouncing listener and are also kept in
 * this object's own fields. unbind undoes this once: it nulls the activity's fields, detaches the
 * kept listeners and drops the references.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adxcorp.library.nativead.R;
import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;

public class UserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; a null value means the bindings were
   * already cleared.
   */
  private UserProfileActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners from the same views.
   */
  private View layoutPhotoView;

  private View layoutNickNameView;

  private View layoutBirthDayView;

  private View imgKidPhotoView;

  private View btnPhotoEditView;

  private View lblDeleteChildView;

  private View layoutAdmissionManagementView;

  /**
   * Binds against the activity window's decor view, so each id only has to exist somewhere in that
   * window.
   */
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with the quoted field description, so a
    // layout change shows up as soon as binding runs.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtKidName = Utils.findRequiredViewAsType(source, R.id.edt_kid_name, "field 'edtKidName'", EditText.class);
    target.lblNickName = Utils.findRequiredViewAsType(source, R.id.lbl_nick_name, "field 'lblNickName'", TextView.class);
    target.lblUserNickName = Utils.findRequiredViewAsType(source, R.id.lbl_user_nick_name, "field 'lblUserNickName'", TextView.class);
    target.lblBirthday = Utils.findRequiredViewAsType(source, R.id.lbl_birthday, "field 'lblBirthday'", TextView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lbl_name, "field 'lblName'", TextView.class);
    // For clickable views, lookup and cast are separate steps, so the untyped view can also be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_photo, "field 'layoutPhoto' and method 'onClick'");
    target.layoutPhoto = Utils.castView(view, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    layoutPhotoView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, and passes
    // the rest to the activity's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nick_name, "field 'layoutNickName' and method 'onClick'");
    target.layoutNickName = Utils.castView(view, R.id.layout_nick_name, "field 'layoutNickName'", ConstraintLayout.class);
    layoutNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_birth_day, "field 'layoutBirthDay' and method 'onClick'");
    target.layoutBirthDay = Utils.castView(view, R.id.layout_birth_day, "field 'layoutBirthDay'", LinearLayout.class);
    layoutBirthDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_kid_photo, "field 'imgKidPhoto' and method 'onClick'");
    target.imgKidPhoto = Utils.castView(view, R.id.img_kid_photo, "field 'imgKidPhoto'", NetworkCustomRoundedImageView.class);
    imgKidPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo_edit, "field 'btnPhotoEdit' and method 'onClick'");
    target.btnPhotoEdit = Utils.castView(view, R.id.btn_photo_edit, "field 'btnPhotoEdit'", TextView.class);
    btnPhotoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbl_delete_child, "field 'lblDeleteChild' and method 'onClick'");
    target.lblDeleteChild = Utils.castView(view, R.id.lbl_delete_child, "field 'lblDeleteChild'", TextView.class);
    lblDeleteChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutSex and lblAdmissionManagementNew are bound without any click listener.
    target.layoutSex = Utils.findRequiredViewAsType(source, R.id.layout_sex, "field 'layoutSex'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_admission_management, "field 'layoutAdmissionManagement' and method 'onClick'");
    target.layoutAdmissionManagement = Utils.castView(view, R.id.layout_admission_management, "field 'layoutAdmissionManagement'", ConstraintLayout.class);
    layoutAdmissionManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lblAdmissionManagementNew = Utils.findRequiredViewAsType(source, R.id.lbl_admission_management_new, "field 'lblAdmissionManagementNew'", TextView.class);
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, so the activity no longer holds the views.
    target.toolbar = null;
    target.edtKidName = null;
    target.lblNickName = null;
    target.lblUserNickName = null;
    target.lblBirthday = null;
    target.lblName = null;
    target.layoutPhoto = null;
    target.layoutNickName = null;
    target.layoutBirthDay = null;
    target.imgKidPhoto = null;
    target.btnPhotoEdit = null;
    target.lblDeleteChild = null;
    target.layoutSex = null;
    target.layoutAdmissionManagement = null;
    target.lblAdmissionManagementNew = null;

    // Removing each listener drops the view's reference to its anonymous listener, which holds the
    // activity.
    layoutPhotoView.setOnClickListener(null);
    layoutPhotoView = null;
    layoutNickNameView.setOnClickListener(null);
    layoutNickNameView = null;
    layoutBirthDayView.setOnClickListener(null);
    layoutBirthDayView = null;
    imgKidPhotoView.setOnClickListener(null);
    imgKidPhotoView = null;
    btnPhotoEditView.setOnClickListener(null);
    btnPhotoEditView = null;
    lblDeleteChildView.setOnClickListener(null);
    lblDeleteChildView = null;
    layoutAdmissionManagementView.setOnClickListener(null);
    layoutAdmissionManagementView = null;
  }
}
