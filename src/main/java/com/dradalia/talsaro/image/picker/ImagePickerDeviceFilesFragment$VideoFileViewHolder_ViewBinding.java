/*
 * Connects the thumbnail and duration label fields of a video grid cell holder to views under its
 * item view, and nulls them again in unbind, which may succeed only once per binding.
 */
package com.dradalia.talsaro.image.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ImagePickerDeviceFilesFragment$VideoFileViewHolder_ViewBinding implements Unbinder {
    private ImagePickerDeviceFilesFragment.VideoFileViewHolder target;

    public ImagePickerDeviceFilesFragment$VideoFileViewHolder_ViewBinding(ImagePickerDeviceFilesFragment.VideoFileViewHolder videoFileViewHolder, View source) {
        this.target = videoFileViewHolder;
        // imgThumb must be an ImageView and lblDuration a TextView; findRequiredViewAsType rejects
        // a view of another class.
        videoFileViewHolder.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
        videoFileViewHolder.lblDuration = Utils.findRequiredViewAsType(source, R.id.lblDuration, "field 'lblDuration'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ImagePickerDeviceFilesFragment.VideoFileViewHolder videoFileViewHolder = this.target;
        if (videoFileViewHolder != null) {
            // Clearing target first is what makes a repeated unbind throw instead of running
            // twice.
            this.target = null;
            videoFileViewHolder.imgThumb = null;
            videoFileViewHolder.lblDuration = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
