/*
 * Binds ThumbnailViewHolder's thumbnail image, progress bar, play icon and count label to views
 * found by id, and clears them on unbind. Each lookup throws if the view is missing or has another
 * type.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ThumbnailViewHolder_ViewBinding implements Unbinder {
    private ThumbnailViewHolder target;

    public ThumbnailViewHolder_ViewBinding(ThumbnailViewHolder target, View source) {
        this.target = target;
        target.imgThumb0 = Utils.findRequiredViewAsType(source, R.id.imgThumb0, "field 'imgThumb0'", ImageView.class);
        // The field mProgress is filled from the view with id progressBar, so its name does not
        // follow the id.
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgress'", ProgressBar.class);
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
        target.lblMoreCount = Utils.findRequiredViewAsType(source, R.id.lblMoreCount, "field 'lblMoreCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind runs once; a second call throws IllegalStateException.
        ThumbnailViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.imgThumb0 = null;
            target.mProgress = null;
            target.imgPlay = null;
            target.lblMoreCount = null;
        }
    }
}
