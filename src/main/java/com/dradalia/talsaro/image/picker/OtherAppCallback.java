/*
 * Receives the result of resolving a file picked in another app. A cancel closes the activity's
 * progress popup. A completion moves onto the UI thread through LoadOtherAppFileTask, carrying the
 * caller's optional listener.
 */
package com.dradalia.talsaro.image.picker;

import mediamodel.ProcessedImage;
import com.dradalia.talsaro.popup.PopupHelper;

class OtherAppCallback implements PopupHelper.ChildSelectListener<ProcessedImage> {
    final ImagePickerActivity activity;
    final PopupHelper.ChildSelectListener callback;

    OtherAppCallback(ImagePickerActivity act, PopupHelper.ChildSelectListener c) {
        activity = act;
        callback = c;
    }

    @Override
    public void onCancelled() {
        PopupHelper.closeProgress(activity.mProgress);
    }

    @Override
    public void onCompleted(ProcessedImage chosenFile) {
        activity.runOnUiThread(new LoadOtherAppFileTask(this, chosenFile));
    }
}
