/*
 * Holds the state of one upload from its intent to its end. onServiceIntent must run first,
 * because it sets the service, the context, the parameters, the UploadInfo and the notification
 * id. run then writes the upload row, reports the start and enters processNextCommand. Every
 * report goes through broadcast, which sends an app-scoped intent and posts the same event on the
 * main thread to any delegate registered for the upload id, and through showNotification under one
 * id per upload. The three end paths share a once-only guard, so only the first of completion,
 * failure or cancellation updates the table, notifies and tells the service.
 */
package com.dradalia.talsaro.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.dradalia.talsaro.network.model.common.FileBase;
import com.dradalia.talsaro.util.DbHelper;

import java.io.File;

import logging.AppLog;

/**
 * One upload that UploadService runs: the subclass works through its steps (processNextCommand,
 * called again as each step ends) and reports with the broadcast methods, which update the
 * upload's UploadInfo, its notification, the upload table and the listeners. Completion, failure
 * and cancellation end the task.
 */
public abstract class UploadTask implements Runnable {
    /**
     * Used as the log tag in every AppLog call here.
     */
    protected final String className = getClass().getSimpleName();
    protected final String tag = className;

    protected UploadService service;
    /**
     * This is the service itself; until onServiceIntent sets it, broadcast and showNotification
     * return without doing anything.
     */
    protected Context context;
    /**
     * These defaults are replaced only when the intent carries parameters, so the getters never
     * see a null parameters object.
     */
    protected UploadTaskParameters taskParameters = new UploadTaskParameters();
    /** Cleared by cancel(); the steps check it and stop. */
    protected volatile boolean shouldContinue = true;

    /**
     * Built in onServiceIntent; the progress setters and the end methods dereference it, so they
     * require that call first.
     */
    private UploadInfo uploadInfo;
    private long startTime;
    /**
     * Only recorded here for callers of the getter; nothing in this class throttles reports by it.
     */
    private long lastProgressNotificationTime;
    private int notificationId;
    /**
     * Read and set only inside the synchronized end().
     */
    private boolean ended = false;
    /**
     * Runs delegate callbacks and the service's taskEnded on the main thread, whatever thread the
     * steps run on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Takes the parameters of the intent that UploadRequest built. */
    protected void onServiceIntent(UploadService service, Intent intent) {
        this.service = service;
        this.context = service;
        UploadTaskParameters params = intent.getParcelableExtra("taskParameters");
        if (params != null) {
            taskParameters = params;
        }
        // post_id may be null; UploadInfo then gets 0.
        Long postId = taskParameters.post_id;
        uploadInfo = new UploadInfo(taskParameters.uuid, taskParameters.center_id, taskParameters.class_id,
                postId == null ? 0L : postId, taskParameters.task_id);
        uploadInfo.setTitle(taskParameters.uploadInfoTitle);
        uploadInfo.setAutoDeleteSuccessfullyUploadedFiles(taskParameters.autoDeleteSuccessfullyUploadedFiles);
        // The same uuid always gives the same id, so each report replaces this upload's
        // notification; for example, a hash of -1234 becomes 1234. A null uuid hashes the text
        // "null".
        notificationId = Math.abs(String.valueOf(taskParameters.uuid).hashCode());
    }

    @Override
    public final void run() {
        startTime = System.currentTimeMillis();
        // A cancel() made before run is undone here.
        shouldContinue = true;
        // The row is written before the start broadcast, so listeners that read the table find it.
        DbHelper.get().updateUploadTask(this, uploadInfo);
        broadcast(UploadService.STATUS_START, null, null);
        // A null config or a null progress entry means no notification is shown.
        showNotification(taskParameters.notificationConfig != null ? taskParameters.notificationConfig.progress : null, true);
        try {
            // Only the first step is called here; each following step is chained by the subclass
            // as the previous one ends.
            processNextCommand();
        } catch (Exception e) {
            AppLog.e(className, "upload failed", e);
            broadcastError(new ServerResponse(400, null, String.valueOf(e.getMessage())));
        }
    }

    /** Runs the next step of the upload, or reports completion when none is left. */
    protected abstract void processNextCommand();

    /** Deletes what the upload leaves behind once it has succeeded. */
    protected void cleanupUploadedFiles() {
    }

    public void cancel() {
        shouldContinue = false;
    }

    public boolean getCanceled() {
        return !shouldContinue;
    }

    public String getUploadId() {
        return taskParameters.uuid;
    }

    public UploadTaskParameters getParams() {
        return taskParameters;
    }

    public Long getPostId() {
        return taskParameters.post_id;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getLastProgressNotificationTime() {
        return lastProgressNotificationTime;
    }

    public UploadInfo getUploadInfo() {
        return uploadInfo;
    }

    /** The total and the uploaded count of the progress that the next report shows. */
    protected void setTotalBytes(long totalBytes) {
        // Only the total changes; the uploaded count and the text are kept.
        uploadInfo.setProgress(uploadInfo.getUploadedBytes(), totalBytes, uploadInfo.getProgressText());
    }

    protected void setUploadedBytes(long uploadedBytes) {
        uploadInfo.setProgress(uploadedBytes, uploadInfo.getProgressMax(), uploadInfo.getProgressText());
    }

    protected void broadcastProgress(FileBase file, int uploaded, int total) {
        // The text shows counts, for example "3/10".
        broadcastFileProgress(file, uploaded, total, uploaded + "/" + total);
    }

    /** Progress of the file being sent; "[[PROGRESS]]" in the text becomes the percentage. */
    protected void broadcastFileProgress(FileBase file, int uploaded, int total, String text) {
        // The multiplication is done in long so large byte counts cannot overflow; 3 of 8 gives
        // 300/8 = 37, and a total of 0 gives 0.
        int percent = total > 0 ? (int) (uploaded * 100L / total) : 0;
        uploadInfo.setProgress(uploaded, total, text == null ? "" : text.replace("[[PROGRESS]]", percent + "%"));
        // The thumbnail follows the file being sent.
        if (file != null && file.getOriginalFilePath() != null) {
            uploadInfo.setThumbnailPath(file.getOriginalFilePath());
        }
        lastProgressNotificationTime = System.currentTimeMillis();
        broadcast(UploadService.STATUS_PROGRESS, null, null);
        showNotification(taskParameters.notificationConfig != null ? taskParameters.notificationConfig.progress : null, true);
    }

    protected void broadcastCompleted(FileBase file, ServerResponse response) {
        // Returns at once if another end path already ran.
        if (!end()) return;
        uploadInfo.setSuccess(true);
        uploadInfo.setFailed(false);
        uploadInfo.serverResponse = response;
        // Runs before the row is deleted and before the completion broadcast, so listeners hear of
        // completion only after the cleanup.
        cleanupUploadedFiles();
        // A finished upload leaves the upload table, whose rows the lists show as uploading or failed.
        DbHelper.get().deleteUploadTask(uploadInfo.getUploadId());
        broadcast(UploadService.STATUS_COMPLETED, response, null);
        showNotification(taskParameters.notificationConfig != null ? taskParameters.notificationConfig.completed : null, false);
        finish();
    }

    protected void broadcastFailed(FileBase file, ServerResponse response) {
        if (!end()) return;
        uploadInfo.setSuccess(false);
        uploadInfo.setFailed(true);
        uploadInfo.serverResponse = response;
        // Unlike completion, the row is kept and updated as failed.
        DbHelper.get().updateUploadTask(this, uploadInfo);
        // The same response goes out as both the server response and the error response.
        broadcast(UploadService.STATUS_ERROR, response, response);
        showNotification(taskParameters.notificationConfig != null ? taskParameters.notificationConfig.error : null, false);
        finish();
    }

    protected void broadcastError(ServerResponse response) {
        broadcastFailed(null, response);
    }

    protected void broadcastCancelled(FileBase file, ServerResponse response) {
        if (!end()) return;
        uploadInfo.setSuccess(false);
        // Cancellation is also stored as failed in the info and the row; only the broadcast status
        // tells it apart.
        uploadInfo.setFailed(true);
        uploadInfo.serverResponse = response;
        DbHelper.get().updateUploadTask(this, uploadInfo);
        broadcast(UploadService.STATUS_CANCELLED, response, null);
        showNotification(taskParameters.notificationConfig != null ? taskParameters.notificationConfig.cancelled : null, false);
        finish();
    }

    /** A file of the upload could not be sent or taken by the server: the upload fails. */
    protected void sendFileError(FileBase file, ServerResponse response) {
        broadcastFailed(file, response);
    }

    /** The server took the post: the upload is complete. */
    protected void sendSuccess(Object body, ServerResponse response) {
        AppLog.v(className, "upload completed: " + body);
        broadcastCompleted(null, response);
    }

    /** Ends the upload by the response's status: 2xx completes it, -1 means cancelled, else it fails. */
    protected void sendResponse(Object body, ServerResponse response) {
        // For example, 204 completes the upload, -1 cancels it, and 500 or a null response fails
        // it.
        if (response != null && response.statueCode >= 200 && response.statueCode < 300) {
            sendSuccess(body, response);
        } else if (response != null && response.statueCode == -1) {
            broadcastCancelled(null, response);
        } else {
            broadcastError(response);
        }
    }

    /** Deletes a sent file (type 0 video, 1 image). */
    protected void deleteUploadedFile(FileBase file, int type) {
        // Nothing is deleted when the file or its path is null.
        if (file != null && file.getOriginalFilePath() != null) {
            deleteFile(new File(file.getOriginalFilePath()));
        }
    }

    /** Deletes the original that an edited file (type 0 video, 1 image) was made from. */
    protected void deleteEditOriginFile(String path, int type) {
        if (path != null) {
            deleteFile(new File(path));
        }
    }

    protected boolean deleteFile(File file) {
        // Short-circuits to false for a null file, a missing file or a failed delete, and logs the
        // result in every case.
        boolean deleted = file != null && file.exists() && file.delete();
        AppLog.v(className, "delete " + file + ": " + deleted);
        return deleted;
    }

    /**
     * Synchronized so that when two threads end the upload together, only one of them gets true.
     */
    private synchronized boolean end() {
        if (ended) return false;
        ended = true;
        return true;
    }

    private void finish() {
        if (service != null) {
            final UploadService s = service;
            // The service is copied so the posted runnable keeps the instance that was current
            // when it was posted.
            mainHandler.post(() -> s.taskEnded(getUploadId()));
        }
    }

    private void broadcast(final int status, final ServerResponse response, final ServerResponse errorResponse) {
        // Without a context, neither the intent nor the delegate callback is sent.
        if (context == null) return;
        Intent intent = new Intent(UploadService.getBroadcastAction());
        // Limiting the intent to this package keeps other apps from receiving upload details.
        intent.setPackage(context.getPackageName());
        intent.putExtra(UploadService.EXTRA_STATUS, status);
        intent.putExtra(UploadService.EXTRA_UPLOAD_INFO, uploadInfo);
        intent.putExtra(UploadService.EXTRA_SERVER_RESPONSE, response);
        intent.putExtra(UploadService.EXTRA_ERROR_RESPONSE, errorResponse);
        context.sendBroadcast(intent);

        // The delegate is looked up at each report, so one registered mid-upload still gets the
        // later events.
        final UploadListener delegate = UploadService.getUploadDelegate(getUploadId());
        if (delegate != null) {
            final Context ctx = context;
            // The callback reads uploadInfo when it runs, so it may already show changes made
            // after the post.
            mainHandler.post(() -> {
                switch (status) {
                    case UploadService.STATUS_START: delegate.onStart(ctx, uploadInfo); break;
                    case UploadService.STATUS_PROGRESS: delegate.onProgress(ctx, uploadInfo); break;
                    case UploadService.STATUS_COMPLETED: delegate.onCompleted(ctx, uploadInfo, response); break;
                    case UploadService.STATUS_ERROR: delegate.onError(ctx, uploadInfo, response, errorResponse); break;
                    case UploadService.STATUS_CANCELLED: delegate.onCancelled(ctx, uploadInfo); break;
                    default: break;
                }
            });
        }
    }

    private void showNotification(UploadNotificationStatusConfig status, boolean ongoing) {
        if (context == null || status == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        // The channel is created before the builder uses its id.
        UploadService.createNotificationChannel(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, UploadService.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(status.iconResourceID)
                .setColor(status.iconColorResourceID)
                .setContentTitle(status.title)
                .setContentText(status.message)
                .setContentIntent(status.clickIntent)
                .setOngoing(ongoing)
                .setAutoCancel(status.clearOnAction);
        if (ongoing) {
            // Ongoing notifications show a progress bar with the values cast to int; a maximum of
            // 0 or less makes the bar indeterminate.
            builder.setProgress((int) uploadInfo.getProgressMax(), (int) uploadInfo.getUploadedBytes(), uploadInfo.getProgressMax() <= 0);
        } else if (taskParameters.notificationConfig != null && taskParameters.notificationConfig.ringToneEnabled) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }
        for (UploadNotificationAction action : status.actions) {
            builder.addAction(action.icon, action.title, action.actionIntent);
        }
        // Reusing the upload's id replaces the previous notification instead of adding another
        // one.
        manager.notify(notificationId, builder.build());
    }
}
