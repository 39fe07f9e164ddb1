/*
 * Connects a ViewHolder of the print preview list to its item view: the constructor finds the
 * thumbnail ImageView and the selection marker by id and stores them in the holder. unbind clears
 * both fields and its own reference, and throws IllegalStateException if it is called a second
 * time.
 */
package com.dradalia.talsaro.image.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class PhotoPrintPreviewActivity$ViewHolder_ViewBinding implements Unbinder
{
  private PhotoPrintPreviewActivity.ViewHolder  viewHolder;

  public PhotoPrintPreviewActivity$ViewHolder_ViewBinding(PhotoPrintPreviewActivity.ViewHolder  viewHolder, View view)
  {
    this.viewHolder  = viewHolder;
    viewHolder.imgThumb  = Utils.findRequiredViewAsType(view, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    viewHolder.imgSelected  = Utils.findRequiredView(view, R.id.imgSelected, "field 'imgSelected'");
  }

  @Override
  public void unbind()
  {
    PhotoPrintPreviewActivity.ViewHolder  viewHolder;
    viewHolder = this.viewHolder ;
    if (viewHolder  == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder  = null;
    viewHolder .imgThumb  = null;
    viewHolder .imgSelected  = null;
  }
}
