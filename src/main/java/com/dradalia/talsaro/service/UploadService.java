/*
 * Runs upload tasks as an Android Service. Each start command brings the service to the
 * foreground, builds a task by reflection from the intent's "taskClass" extra, registers it under
 * its upload id and runs it on a cached thread pool. Static maps hold the running tasks and the
 * listeners per upload id, and a static list holds the UploadIds records. These are shared by all
 * callers and service instances in the process. taskEnded clears an upload's entries and stops the
 * service once no task is left. stopUpload and stopAllUploads only call cancel on the tasks.
 */
package com.dradalia.talsaro.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.dradalia.talsaro.StringRes;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.AppLog;

/**
 * Runs the uploads that UploadRequest.startUpload hands over: each intent names the task class
 * and its parameters; the task runs on a worker thread, shows its notification and broadcasts
 * its progress and result (getBroadcastAction) for UploadServiceBroadcastReceiver. The service
 * stays in the foreground while a task runs and stops when the last one ends.
 */
public class UploadService extends Service {
    private static final String TAG = "UploadService";

    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_UPLOAD_INFO = "uploadInfo";
    public static final String EXTRA_SERVER_RESPONSE = "serverResponse";
    public static final String EXTRA_ERROR_RESPONSE = "errorResponse";

    /**
     * Status codes with fixed values from 1 to 5; their names pair with the EXTRA_STATUS key.
     */
    public static final int STATUS_START = 1;
    public static final int STATUS_PROGRESS = 2;
    public static final int STATUS_COMPLETED = 3;
    public static final int STATUS_ERROR = 4;
    public static final int STATUS_CANCELLED = 5;

    static final String NOTIFICATION_CHANNEL_ID = "upload";
    /**
     * One fixed id, so every start command replaces the same foreground notification rather than
     * adding another.
     */
    private static final int FOREGROUND_NOTIFICATION_ID = 1234;

    /**
     * Concurrent maps, because callers, worker threads and the main thread all read and write
     * them.
     */
    private static final Map<String, UploadTask> uploadTasks = new ConcurrentHashMap<>();
    private static final Map<String, UploadListener> uploadDelegates = new ConcurrentHashMap<>();
    /**
     * A plain ArrayList, guarded by synchronizing on the list itself wherever it is touched.
     */
    private static final ArrayList<UploadIds> uploadLists = new ArrayList<>();
    /**
     * Both action strings are built from this prefix, for example the upload action becomes
     * "com.dradalia.talsaro.uploadservice.action.upload".
     */
    private static String namespace = "com.dradalia.talsaro";

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static String getUploadAction() {
        return namespace + ".uploadservice.action.upload";
    }

    public static String getBroadcastAction() {
        return namespace + ".uploadservice.broadcast.status";
    }

    /**
     * A null upload id is ignored, and a null delegate removes any listener registered for that
     * id.
     */
    public static void setUploadDelegate(String uploadId, UploadListener delegate) {
        if (uploadId == null) return;
        if (delegate == null) {
            uploadDelegates.remove(uploadId);
        } else {
            uploadDelegates.put(uploadId, delegate);
        }
    }

    static UploadListener getUploadDelegate(String uploadId) {
        return uploadId == null ? null : uploadDelegates.get(uploadId);
    }

    /** Records the ids of an upload that is being started. */
    public static void setUploadLists(int taskId, String uploadId, long centerId, long classId) {
        synchronized (uploadLists) {
            uploadLists.add(new UploadIds(taskId, uploadId, centerId, classId));
        }
    }

    public static ArrayList<UploadIds> getUploadLists() {
        synchronized (uploadLists) {
            // Returns a copy made under the lock, so a caller can iterate it while taskEnded
            // removes entries from the list.
            return new ArrayList<>(uploadLists);
        }
    }

    public static UploadTask getTaskFromUuid(String uploadId) {
        return uploadId == null ? null : uploadTasks.get(uploadId);
    }

    /** Asks the running upload to stop; false when no upload of this id is running. */
    public static synchronized boolean stopUpload(String uploadId) {
        // cancel only asks the task to stop. The task stays registered until its taskEnded call
        // removes it.
        UploadTask task = getTaskFromUuid(uploadId);
        if (task == null) {
            return false;
        }
        task.cancel();
        return true;
    }

    public static synchronized void stopAllUploads() {
        for (UploadTask task : uploadTasks.values()) {
            task.cancel();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Goes to the foreground first on every start command, even one that is then turned down.
        // In that case stopIfIdle takes it out of the foreground again when no task is running.
        startForeground(FOREGROUND_NOTIFICATION_ID, buildForegroundNotification(this));
        // The intent is null when the system restarts this sticky service after killing it. That
        // case, and any other action, starts no task.
        if (intent == null || !getUploadAction().equals(intent.getAction())) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        UploadTask task = createTask(intent);
        if (task == null) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        // Registered before it runs, so stopUpload can find it at once and stopIfIdle counts it as
        // running. A second task with the same upload id replaces the earlier map entry.
        uploadTasks.put(task.getUploadId(), task);
        executor.execute(task);
        // START_STICKY asks the system to recreate the service if it is killed. The restart
        // arrives with a null intent, which is handled above.
        return START_STICKY;
    }

    private UploadTask createTask(Intent intent) {
        String taskClass = intent.getStringExtra("taskClass");
        if (taskClass == null) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(taskClass);
            // A class that is not an UploadTask is turned down before any instance of it is made.
            if (!UploadTask.class.isAssignableFrom(cls)) {
                AppLog.e(TAG, taskClass + " is not an UploadTask");
                return null;
            }
            // Needs a no-argument constructor. A missing class, a missing constructor or an
            // exception from onServiceIntent is logged, and null is returned.
            UploadTask task = (UploadTask) cls.newInstance();
            task.onServiceIntent(this, intent);
            return task;
        } catch (Exception e) {
            AppLog.e(TAG, "cannot start the upload task " + taskClass, e);
            return null;
        }
    }

    /** Called by a task when it has ended, whatever the result. */
    void taskEnded(String uploadId) {
        if (uploadId != null) {
            uploadTasks.remove(uploadId);
            uploadDelegates.remove(uploadId);
            synchronized (uploadLists) {
                // Walks backwards so removing index i does not shift entries that have not been
                // checked yet. Every record with this uuid is removed, duplicates included.
                for (int i = uploadLists.size() - 1; i >= 0; i--) {
                    if (uploadId.equals(uploadLists.get(i).uuid)) uploadLists.remove(i);
                }
            }
        }
        // Runs even when uploadId is null, so the service still stops if nothing else is running.
        stopIfIdle();
    }

    private void stopIfIdle() {
        if (uploadTasks.isEmpty()) {
            // The true argument also removes the foreground notification.
            stopForeground(true);
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // All tasks are asked to cancel before the executor shuts down. shutdown accepts no new
        // tasks but lets running ones finish.
        stopAllUploads();
        executor.shutdown();
        super.onDestroy();
    }

    static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created only once, with low importance. An existing channel is left
            // as it is.
            if (manager != null && manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        context.getString(StringRes.channel_name_progressbar), NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    private static Notification buildForegroundNotification(Context context) {
        // From Android O a notification must post to an existing channel, so the channel is made
        // sure of before the notification is built.
        createNotificationChannel(context);
        return new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(context.getString(StringRes.channel_name_progressbar))
                .setOngoing(true)
                .build();
    }
}
