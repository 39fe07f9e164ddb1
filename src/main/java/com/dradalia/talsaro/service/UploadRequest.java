/*
 * Base builder for an upload request: the constructor fixes the upload id, chained setters fill
 * one UploadTaskParameters object, and startUpload hands it to UploadService. startUpload checks
 * the request with asset, registers the delegate and ids with the service, and records the task in
 * the database. It then sends an intent with the extras from putTaskExtras and the service's
 * upload action. Subclasses name the task class the service should run.
 */
package com.dradalia.talsaro.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DbHelper;
import com.dradalia.talsaro.util.StringUtil;
import logging.AppLog;

import java.util.HashMap;
import java.util.UUID;

public abstract class UploadRequest {

    static private final String TAG = "p";
    protected final Context context;
    protected final String className = getClass().getSimpleName();


    protected UploadTaskParameters taskParameters = new UploadTaskParameters();
    protected UploadListener delegate;

    public UploadRequest(final Context context, final String uuid) {

        this.context = context;

        // A null context is rejected with IllegalArgumentException before any id is set.
        if (context == null) throw new IllegalArgumentException("context Must not be null");

        // request id
        if (uuid == null || uuid.isEmpty()) {
            Log.d(TAG, "null or empty upload ID. Generating it");
            // A null or empty id gets a random UUID, so every request leaves the constructor with
            // a non-empty uuid.
            this.taskParameters.uuid = UUID.randomUUID().toString();
        } else {
            Log.d(TAG, "setting provided upload ID");
            this.taskParameters.uuid = uuid;
        }
        Log.i(TAG, "Created new upload request to with ID: " + this.taskParameters.uuid);
    }

    public UploadRequest addStoreSentLastOption(HashMap<String, Object> storeSentLastParam) {
        if (storeSentLastParam != null) {
            // Entries merge into the existing map, and a repeated key takes the new value. A null
            // map changes nothing.
            taskParameters.mapSentLastOptions.putAll(storeSentLastParam);
        }
        return self();
    }

    protected abstract Class getTaskClass();

    protected void putTaskExtras(Intent intent) {

        final Class<?> taskClass = getTaskClass();
        if (taskClass == null) {
            // Called from startUpload after the delegate and database row are registered, so a
            // null task class throws there before the intent is sent.
            throw new RuntimeException("the request must specify a task class");
        }
        intent.putExtra("taskClass", taskClass.getName());
        // The task class travels as its name string, alongside the whole parameter object.
        intent.putExtra("taskParameters", taskParameters);
    }

    protected final UploadRequest self() {
        return this;
    }

    public boolean asset() {
        // The trial check comes first, so in trial mode a toast is shown and false is returned
        // even when ids are missing. Otherwise a task id of -1 or an empty uuid throws.
        if (InfoManager.isTrial()) {
            Toast.makeText(context, context.getString(StringResourceIds.not_available_in_trial_mode), Toast.LENGTH_SHORT).show();
            return false;

        } else if (this.taskParameters.task_id == -1 || StringUtil.isNull(this.taskParameters.uuid)) {
            throw new IllegalArgumentException("parameter Must taskId, Uuid");
        }
        return true;
    }

    public UploadTaskParameters getNotificationConfig() {
        return taskParameters;
    }

    public String getUuid() {
        return taskParameters.uuid;
    }

    public int getTaskId() {
        return taskParameters.task_id;
    }

    public long getCenterId() {
        return taskParameters.center_id;
    }

    public long getClassId() {
        return taskParameters.class_id;
    }

    public Long getPostId() {
        return taskParameters.post_id;
    }

    public UploadRequest setClearUnsentData(String clearUnsentData) {
        this.taskParameters.setStrClearUnSentData(clearUnsentData);
        return self();
    }

    public UploadRequest setMaxRetries(int maxRetries) {
        this.taskParameters.setMaxRetries(maxRetries);
        return self();
    }

    public UploadRequest setNotificationConfig(UploadNotificationConfig uploadNotificationConfig) {
        this.taskParameters.notificationConfig = uploadNotificationConfig;
        return self();
    }


    public UploadRequest setAutoDeleteSuccessfullyUploadedFiles(boolean autoDeleteSuccessfullyUploadedFiles) {
        this.taskParameters.autoDeleteSuccessfullyUploadedFiles = autoDeleteSuccessfullyUploadedFiles;
        return self();
    }

    public UploadRequest setDelegate(final UploadListener delegate) {
        this.delegate = delegate;
        return self();
    }

    public UploadRequest setTitle(String uploadInfoTitle) {
        this.taskParameters.uploadInfoTitle = uploadInfoTitle;
        return self();
    }

    public UploadRequest setCenterId(long center_id) {
        taskParameters.center_id = center_id;
        return self();
    }

    public UploadRequest setClassId(long class_id) {
        taskParameters.class_id = class_id;
        return self();
    }

    public UploadRequest setTaskId(int task_id) {
        taskParameters.task_id = task_id;
        return self();
    }

    public UploadRequest setPostId(Long post_id) {
        taskParameters.post_id = post_id;
        return self();
    }

    public String startUpload() {
        AppLog.verbose(className, "startUpload >>> ");
        // A false from asset makes startUpload return an empty string instead of an id.
        if (!asset())
            return "";

        // register the listener and the upload in the service lists
        UploadService.setUploadDelegate(getUuid(), delegate);
        UploadService.setUploadLists(getTaskId(), getUuid(), getCenterId(), getClassId());

        // A post id that was never set (a new post) is stored as 0, as UploadTask does.
        DbHelper.get().updateUploadTask(null, new UploadInfo(getUuid(), getCenterId(), getClassId(), getPostId() == null ? 0L : getPostId(), getTaskId()));

        final Intent intent = new Intent(this.context, UploadService.class);

        putTaskExtras(intent);
        intent.setAction(UploadService.getUploadAction());
        // From Android O on, startForegroundService is used, which requires the service to call
        // startForeground soon after starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        // Returns the uuid, generated or given, that keys this upload's delegate and list entries
        // in the service.
        return taskParameters.uuid;
    }
}
