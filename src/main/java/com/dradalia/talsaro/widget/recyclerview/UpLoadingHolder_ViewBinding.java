/*
 * Connects UpLoadingHolder's ten view fields to the views found by id in the upload row, and
 * clears all of them on unbind. ButterKnife.bind in the holder's constructor creates this binder.
 * Every lookup throws if the view is missing or has another type, so the row layout must contain
 * each id with a matching view class.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkImageView;
import com.dradalia.talsaro.R;

public class UpLoadingHolder_ViewBinding implements Unbinder {
    private UpLoadingHolder target;

    public UpLoadingHolder_ViewBinding(UpLoadingHolder target, View source) {
        this.target = target;
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", LinearLayout.class);
        target.lblCount = Utils.findRequiredViewAsType(source, R.id.lblCount, "field 'lblCount'", TextView.class);
        target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'imgThumbnail'", NetworkImageView.class);
        // progressBar and progressCancel are separate views. UpLoadingHolder attaches
        // progressCancel as a tag on lblDelete under the progressCancel id.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.progressCancel = Utils.findRequiredViewAsType(source, R.id.progressCancel, "field 'progressCancel'", ProgressBar.class);
        target.lblUploadItem = Utils.findRequiredViewAsType(source, R.id.lblUploadItem, "field 'lblUploadItem'", TextView.class);
        target.lblRetry = Utils.findRequiredViewAsType(source, R.id.lblRetry, "field 'lblRetry'", ImageView.class);
        target.lblDelete = Utils.findRequiredViewAsType(source, R.id.lblDelete, "field 'lblDelete'", ImageView.class);
        target.lblUploadState = Utils.findRequiredViewAsType(source, R.id.lblUploadState, "field 'lblUploadState'", TextView.class);
        target.imgError = Utils.findRequiredViewAsType(source, R.id.imgError, "field 'imgError'", ImageView.class);
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so calling unbind a second time throws
        // IllegalStateException.
        UpLoadingHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.layoutRoot = null;
            target.lblCount = null;
            target.imgThumbnail = null;
            target.progressBar = null;
            target.progressCancel = null;
            target.lblUploadItem = null;
            target.lblRetry = null;
            target.lblDelete = null;
            target.lblUploadState = null;
            target.imgError = null;
        }
    }
}
