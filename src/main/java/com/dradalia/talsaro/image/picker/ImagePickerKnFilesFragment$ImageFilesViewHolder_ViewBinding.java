/*
 * Finds the eight views of one picker file cell by id inside a root view and stores them in the
 * holder's fields, casting the typed ones to ImageView or TextView. unbind nulls those fields and
 * forgets the holder, so it can succeed only once per binding.
 */
package com.dradalia.talsaro.image.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ImagePickerKnFilesFragment$ImageFilesViewHolder_ViewBinding implements Unbinder {
  private ImagePickerKnFilesFragment.ImageFilesViewHolder target;

  public ImagePickerKnFilesFragment$ImageFilesViewHolder_ViewBinding(ImagePickerKnFilesFragment.ImageFilesViewHolder target,
      View source) {
    this.target = target;

    // Butterknife's findRequiredView helpers throw when the id is absent from the source view, so
    // every id listed here must exist in the inflated cell layout.
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    target.imgSelected = Utils.findRequiredView(source, R.id.imgSelected, "field 'imgSelected'");
    target.viewBlur = Utils.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    target.lblIndex = Utils.findRequiredViewAsType(source, R.id.lblIndex, "field 'lblIndex'", TextView.class);
    target.imgMagnify = Utils.findRequiredViewAsType(source, R.id.imgMagnify, "field 'imgMagnify'", ImageView.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.imgError, "field 'imgError'", ImageView.class);
    target.lblApplyEdited = Utils.findRequiredViewAsType(source, R.id.lblApplyEdited, "field 'lblApplyEdited'", TextView.class);
    target.layoutAppliedEdit = Utils.findRequiredView(source, R.id.layoutAppliedEdit, "field 'layoutAppliedEdit'");
  }

  @Override
  public void unbind() {
    ImagePickerKnFilesFragment.ImageFilesViewHolder target = this.target;
    // A second unbind finds the stored target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeat call fails at the null
    // check above.
    this.target = null;

    target.imgThumb = null;
    target.imgSelected = null;
    target.viewBlur = null;
    target.lblIndex = null;
    target.imgMagnify = null;
    target.imgError = null;
    target.lblApplyEdited = null;
    target.layoutAppliedEdit = null;
  }
}
