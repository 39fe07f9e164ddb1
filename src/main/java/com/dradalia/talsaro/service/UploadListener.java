package com.dradalia.talsaro.service;

import android.content.Context;

/**
 * An interface to handle notification of upload start, completion, progress,
 * cancellation or error.
 */
public interface UploadListener {
    /**
     * Called when an upload has been cancelled.
     * 
     * @param context the application's context.
     * @param uploadInfo information about the upload
     */
    public void onCancelled(Context context, UploadInfo uploadInfo);

    /**
     * Called whenever an error occured while uploading.
     * 
     * @param context the application's context.
     * @param uploadInfo information about the upload
     * @param serverResponse the first server response
     * @param serverResponse2 the second server response
     */
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, ServerResponse serverResponse2);

    /**
     * Called whenever an upload task is successfully completed.
     * 
     * @param context the application's context.
     * @param uploadInfo information about the upload
     * @param serverResponse the server response
     */
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse);

    /**
     * Called to inform about upload progress.
     * 
     * @param context the application's context.
     * @param uploadInfo information about the upload so far
     */
    public void onProgress(Context context, UploadInfo uploadInfo);

    /**
     * Called when an upload has been started.
     * 
     * @param context the application's context.
     * @param uploadInfo information about the upload, such as upload ID
     */
    public void onStart(Context context, UploadInfo uploadInfo);
}
