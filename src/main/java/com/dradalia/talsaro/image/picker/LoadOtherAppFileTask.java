/*
 * Runs on the UI thread once another app's file has been resolved. It closes the progress popup
 * and wraps the original file path as a device-type PickerFile with position -1. It then hands the
 * file to the caller's listener, or, with no listener, resizes it at resolution type 1 and lets
 * ResizeResultCallback return it.
 */
package com.dradalia.talsaro.image.picker;

import android.net.Uri;

import mediamodel.ProcessedImage;
import com.dradalia.talsaro.api.EnrollmentApi;
import com.dradalia.talsaro.image.editer.loader.path.ImagePathType;
import com.dradalia.talsaro.image.model.ImageType;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.FileUtil;

class LoadOtherAppFileTask implements Runnable {

    final OtherAppCallback owner;
    final ProcessedImage chosenFile;

    LoadOtherAppFileTask(OtherAppCallback o, ProcessedImage img) {
        owner = o;
        chosenFile = img;
    }

    @Override
    public void run() {

        PopupHelper.closeProgress(owner.activity.mProgress);

        PickerFile ourPickerFile = new PickerFile(Uri.parse(ImagePathType.FILE.wrap(chosenFile.getFilePathOriginal())));

        ourPickerFile.setPosition(-1);
        ourPickerFile.setImageType(ImageType.DEVICE);
        // Adding the current time to the Uri makes the hash differ each time the same file is
        // picked.
        ourPickerFile.setHashValue(FileUtil.getHexString(ourPickerFile.getUri() + "" + System.currentTimeMillis()));

        if (owner.callback != null) {
            owner.callback.onCompleted(ourPickerFile);
        } else {
            EnrollmentApi.imageResizingTask(owner.activity, ourPickerFile, 1, new ResizeResultCallback(this));
        }
    }
}
