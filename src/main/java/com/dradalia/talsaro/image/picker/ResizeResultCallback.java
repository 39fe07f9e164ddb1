/*
 * Handles the resize of a single file picked in another app. A non-empty result returns its first
 * element under "picker_files" with RESULT_OK and finishes the activity. The progress popup is
 * closed on both success and failure, and progress updates are ignored.
 */
package com.dradalia.talsaro.image.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.dradalia.talsaro.network.kage.KageBase;
import com.dradalia.talsaro.network.kage.KageException;
import com.dradalia.talsaro.network.kage.iKageResponse;
import com.dradalia.talsaro.popup.PopupHelper;

import java.util.ArrayList;

class ResizeResultCallback implements iKageResponse<ArrayList<KageBase>, KageBase> {

    final LoadOtherAppFileTask loadTask;

    ResizeResultCallback(LoadOtherAppFileTask l) {
        loadTask = l;
    }

    @Override
    public void onProgressUpdate(KageBase out, boolean isSuccess) {
    }

    @Override
    public void fail(KageException ex) {
        PopupHelper.closeProgress(this.loadTask.owner.activity.mProgress);
        ex.printStackTrace();
    }

    @Override
    public void success(ArrayList<KageBase> out) {
        // A null or empty list leaves the activity open, and only the progress popup is closed.
        if (out != null && !out.isEmpty()) {
            Intent it = new Intent();
            // The cast requires the KageBase element to be Parcelable; otherwise it throws
            // ClassCastException before any result is set.
            it.putExtra("picker_files", (Parcelable) out.get(0));
            this.loadTask.owner.activity.setResult(Activity.RESULT_OK, it);
            this.loadTask.owner.activity.finish();
        }

        PopupHelper.closeProgress(this.loadTask.owner.activity.mProgress);
    }
}
