/*
 * Wires CustomReadActivity's fields to views in its layout and routes clicks on btnBack,
 * btnWriteComment and layoutOldComments to its onClick through debouncing listeners. Each lookup
 * names the field and method, so a missing or wrongly typed view fails with a readable message.
 * unbind reverses the work: it clears the target first, nulls all nineteen fields, then removes
 * the three listeners, and it throws if called again.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkFixedWidthImageView;

public class CustomReadActivity_ViewBinding implements Unbinder {
  private CustomReadActivity target;

  /**
   * Views with click listeners are kept here so unbind can remove those listeners after the
   * target's fields are cleared.
   */
  private View btnBackView;

  private View btnWriteCommentView;

  private View layoutOldCommentsView;

  /**
   * Binds against the window's decor view, so the activity's content view must be set before this
   * constructor runs.
   */
  public CustomReadActivity_ViewBinding(CustomReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomReadActivity_ViewBinding(final CustomReadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    btnBackView = view;
    // The debouncing listener drops a second click that arrives before the main thread runs again,
    // so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWriteComment, "field 'btnWriteComment' and method 'onClick'");
    target.btnWriteComment = Utils.castView(view, R.id.btnWriteComment, "field 'btnWriteComment'", Button.class);
    btnWriteCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblSubject = Utils.findRequiredViewAsType(source, R.id.lblSubject, "field 'lblSubject'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", TextView.class);
    target.lblContent = Utils.findRequiredViewAsType(source, R.id.lblContent, "field 'lblContent'", TextView.class);
    target.lblOldComments = Utils.findRequiredViewAsType(source, R.id.lblOldComments, "field 'lblOldComments'", TextView.class);
    target.layoutPhoto = Utils.findRequiredViewAsType(source, R.id.layoutPhoto, "field 'layoutPhoto'", ViewGroup.class);
    target.layoutFiles = Utils.findRequiredViewAsType(source, R.id.layoutFiles, "field 'layoutFiles'", ViewGroup.class);
    target.layoutCommentList = Utils.findRequiredViewAsType(source, R.id.layoutCommentList, "field 'layoutCommentList'", ViewGroup.class);
    target.viewCommentSep = Utils.findRequiredView(source, R.id.viewCommentSep, "field 'viewCommentSep'");
    // layoutOldComments is kept as a plain View, so no cast is needed, yet it gets the same click
    // routing as the buttons.
    view = Utils.findRequiredView(source, R.id.layoutOldComments, "field 'layoutOldComments' and method 'onClick'");
    target.layoutOldComments = view;
    layoutOldCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutWriteComment = Utils.findRequiredView(source, R.id.layoutWriteComment, "field 'layoutWriteComment'");
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    target.imgDnMovie = Utils.findRequiredViewAsType(source, R.id.imgDnMovie, "field 'imgDnMovie'", ImageView.class);
    target.imgPreviewPlay = Utils.findRequiredViewAsType(source, R.id.imgPreviewPlay, "field 'imgPreviewPlay'", ImageView.class);
    target.imgThumbBack = Utils.findRequiredViewAsType(source, R.id.imgThumbBack, "field 'imgThumbBack'", ImageView.class);
    // Checked against NetworkFixedWidthImageView, so the layout must declare that class or a
    // subclass of it.
    target.imgKageThumbnail = Utils.findRequiredViewAsType(source, R.id.imgKageThumbnail, "field 'imgKageThumbnail'", NetworkFixedWidthImageView.class);
    target.scroll1 = Utils.findRequiredViewAsType(source, R.id.scroll1, "field 'scroll1'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CustomReadActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail at once instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnWriteComment = null;
    target.lblTitle = null;
    target.lblSubject = null;
    target.lblDate = null;
    target.lblContent = null;
    target.lblOldComments = null;
    target.layoutPhoto = null;
    target.layoutFiles = null;
    target.layoutCommentList = null;
    target.viewCommentSep = null;
    target.layoutOldComments = null;
    target.layoutWriteComment = null;
    target.edtComment = null;
    target.imgDnMovie = null;
    target.imgPreviewPlay = null;
    target.imgThumbBack = null;
    target.imgKageThumbnail = null;
    target.scroll1 = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnWriteCommentView.setOnClickListener(null);
    btnWriteCommentView = null;
    layoutOldCommentsView.setOnClickListener(null);
    layoutOldCommentsView = null;
  }
}
