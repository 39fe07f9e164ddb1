package com.dradalia.talsaro.service;

import android.content.Context;

/**
 * A list screen that posts with uploads: it hears the upload service's events, names the upload
 * task id its records are kept under, shows the failed uploads, reloads its list and cancels an
 * upload. An upload error needs no answer unless the screen gives one.
 */
public interface UploadCallback extends UploadListener {

    @Override
    default void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, ServerResponse serverResponse2) {
    }

    int getUploadTaskId();

    void updateUIFailedList();

    void reloadList();

    boolean cancelUpload(UploadInfo info);
}
