/*
 * Connects the nine view fields of an image grid cell holder to the child views of its item
 * layout, and disconnects them again. The constructor resolves each id under the source view with
 * Utils.findRequiredView or findRequiredViewAsType and writes the result straight into the
 * holder's public fields. unbind sets those fields back to null. A binding can be cleared only
 * once.
 */
package com.dradalia.talsaro.image.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ImagePickerDeviceFilesFragment$ImageFilesViewHolder_ViewBinding implements Unbinder {
    private ImagePickerDeviceFilesFragment.ImageFilesViewHolder target;

    /**
     * The holder is kept in target so unbind can reach it; the lookups search only under source,
     * the item view.
     */
    public ImagePickerDeviceFilesFragment$ImageFilesViewHolder_ViewBinding(ImagePickerDeviceFilesFragment.ImageFilesViewHolder imageFilesViewHolder, View source) {
        this.target = imageFilesViewHolder;
        imageFilesViewHolder.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
        imageFilesViewHolder.imgSelected = Utils.findRequiredView(source, R.id.imgSelected, "field 'imgSelected'");
        imageFilesViewHolder.viewBlur = Utils.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
        imageFilesViewHolder.layoutAppliedEdit = Utils.findRequiredView(source, R.id.layoutAppliedEdit, "field 'layoutAppliedEdit'");
        imageFilesViewHolder.lblIndex = Utils.findRequiredViewAsType(source, R.id.lblIndex, "field 'lblIndex'", TextView.class);
        imageFilesViewHolder.lblApplyEdited = Utils.findRequiredViewAsType(source, R.id.lblApplyEdited, "field 'lblApplyEdited'", TextView.class);
        imageFilesViewHolder.imgMagnify = Utils.findRequiredViewAsType(source, R.id.imgMagnify, "field 'imgMagnify'", ImageView.class);
        imageFilesViewHolder.imgError = Utils.findRequiredViewAsType(source, R.id.imgError, "field 'imgError'", ImageView.class);
        imageFilesViewHolder.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // target is set to null before the fields, so a second unbind call finds null and reaches
        // the exception below instead of repeating the work.
        ImagePickerDeviceFilesFragment.ImageFilesViewHolder imageFilesViewHolder = this.target;
        if (imageFilesViewHolder != null) {
            this.target = null;
            imageFilesViewHolder.imgThumb = null;
            imageFilesViewHolder.imgSelected = null;
            imageFilesViewHolder.viewBlur = null;
            imageFilesViewHolder.layoutAppliedEdit = null;
            imageFilesViewHolder.lblIndex = null;
            imageFilesViewHolder.lblApplyEdited = null;
            imageFilesViewHolder.imgMagnify = null;
            imageFilesViewHolder.imgError = null;
            imageFilesViewHolder.progressBar = null;
            return;
        }
        // Reached only when unbind runs on a binding that was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
