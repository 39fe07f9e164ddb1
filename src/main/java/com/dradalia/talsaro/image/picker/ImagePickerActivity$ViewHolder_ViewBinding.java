/*
 * Binds the four view fields of an ImagePickerActivity.ViewHolder from one row view, and clears
 * them again. The constructor looks each view up by resource id. The unbind method nulls the
 * fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.dradalia.talsaro.image.picker;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ImagePickerActivity$ViewHolder_ViewBinding implements Unbinder {
    private ImagePickerActivity.ViewHolder target;

    public ImagePickerActivity$ViewHolder_ViewBinding(ImagePickerActivity.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row or the view is not an
        // ImageView; the quoted field name appears in that error.
        target.imgThumb = Utils.findRequiredViewAsType(source, R.id.thumbnail_imageview, "field 'imgThumb'", ImageView.class);
        target.imgError = Utils.findRequiredViewAsType(source, R.id.thumbnail_error_imageview, "field 'imgError'", ImageView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.remove_thumbnail_imageview, "field 'imgDelete'", ImageView.class);
        target.layoutPhoto = Utils.findRequiredView(source, R.id.layoutPhoto, "field 'layoutPhoto'");
    }

    @Override
    public void unbind() {
        ImagePickerActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgThumb = null;
        target.imgError = null;
        target.imgDelete = null;
        target.layoutPhoto = null;
    }
}
