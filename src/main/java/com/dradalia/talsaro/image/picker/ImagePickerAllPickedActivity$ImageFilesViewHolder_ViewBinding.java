/*
 * Fills the seven view fields of a picked-image grid row holder from the row's inflated view, and
 * nulls them again on unbind; no listeners are attached here. The holder reference doubles as the
 * bound flag. unbind clears it first and throws if it is already null, so a binding can be
 * released only once.
 */
package com.dradalia.talsaro.image.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ImagePickerAllPickedActivity$ImageFilesViewHolder_ViewBinding implements Unbinder {
  private ImagePickerAllPickedActivity.ImageFilesViewHolder holder;

  public ImagePickerAllPickedActivity$ImageFilesViewHolder_ViewBinding(ImagePickerAllPickedActivity.ImageFilesViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup fails with an error naming the field if the id is absent from the row layout or,
    // for typed lookups, if the view has another class.
    holder.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    holder.imgSelected = Utils.findRequiredView(source, R.id.imgSelected, "field 'imgSelected'");
    holder.viewBlur = Utils.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    holder.lblIndex = Utils.findRequiredViewAsType(source, R.id.lblIndex, "field 'lblIndex'", TextView.class);
    holder.imgMagnify = Utils.findRequiredViewAsType(source, R.id.imgMagnify, "field 'imgMagnify'", ImageView.class);
    holder.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    holder.imgError = Utils.findRequiredViewAsType(source, R.id.imgError, "field 'imgError'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImagePickerAllPickedActivity.ImageFilesViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imgThumb = null;
    holder.imgSelected = null;
    holder.viewBlur = null;
    holder.lblIndex = null;
    holder.imgMagnify = null;
    holder.imgDelete = null;
    holder.imgError = null;
  }
}
