/*
 * Base worker for photo print uploads. The constructor reads the photo key, user hash, photo hash
 * and optional restart indexes from the work input once. The protected helpers then record the
 * upload state, report failures and post notifications. The upload state is stored in
 * AppPreferences under the key photoPk + userHash: 30 is written on completion and 21 on failure.
 * A failure is also sent to the server through MyApp.mSbService when the network is available.
 * Notification IDs and the failure call parse photoPk with Integer.parseInt, so photoPk must hold
 * a decimal integer before those helpers run.
 */
package com.dradalia.talsaro.image.worker;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DeviceUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.SchemeUtil;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoPrintUploadWoker extends ListenableWorker {

    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name rather than this
     * one.
     */
    protected String logTag = this.getClass().getSimpleName();

    protected String photoPk = null;
    protected String userHash = null;
    protected String photoHash = null;

    /**
     * Stays null when the input has no usable "restartIndex" array. checkAlreadyUploadedIndex
     * reads null as "nothing uploaded yet".
     */
    protected ArrayList<Integer> restartIndexes;

    public PhotoPrintUploadWoker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        photoPk = this.getInputData().getString("photo_pk");
        userHash = this.getInputData().getString("userHash");
        photoHash = this.getInputData().getString("photoHash");


        // Both the key check and the null check are needed. If either fails, restartIndexes keeps
        // its null default. Otherwise the int[] is boxed into a list so that contains() can be
        // used later.
        if (getInputData().getKeyValueMap().containsKey("restartIndex")) {
            int[] indexes = getInputData().getIntArray("restartIndex");
            if (indexes != null) {
                restartIndexes = new ArrayList<Integer>();
                for (int index : indexes) {
                    restartIndexes.add(index);
                }
            }
        }

    }

    /**
     * Passes fail=true, so the two condition flags no longer matter. The upload is always marked
     * failed, and the server is told when the network is up.
     */
    protected void reportFailure() {
        reportFailureConditionally(false, false, true);
    }

    /**
     * Reports only when failed and conditionEnabled differ, or when fail is true. For example,
     * (failed=true, conditionEnabled=true, fail=false) does nothing, while (true, false, false)
     * reports. With no network, the local state is set to 21 whatever the flags are, and no server
     * call is made.
     */
    protected void reportFailureConditionally(boolean failed, boolean conditionEnabled, boolean fail) {
        if (DeviceUtil.isNetworkAvailable()) {
            if ((conditionEnabled && !failed)
                    || (!conditionEnabled && failed)
                    || fail) {
                markUploadFailed();
                // The server call is asynchronous, and both outcomes are only logged. A local
                // failure mark is written first, so the stored state does not depend on the
                // response.
                MyApp.mSbService.fail(userHash, photoHash, Integer.parseInt(photoPk)).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        AppLog.i(logTag, "apiFail onResponse  " + response.message());

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                        AppLog.i(logTag, "fail api fail...");

                    }
                });
            }
        } else {

            markUploadFailed();

        }

    }

    /**
     * Cancels the notification with ID photoPk, which is the one showNotification posts, and posts
     * the completion message on photoPk + 1. For example, photoPk "40" cancels 40 and posts 41.
     */
    protected void showPhotoPrintNotification() {
        MyApp.mNotiMgr.cancel(Integer.parseInt(photoPk));

        NotificationCompat.Builder notii_failtReason = new NotificationCompat.Builder(getApplicationContext(), AlarmScheduler.getDefaultChannelId())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.accent));

        // The large icon is set only if decoding the launcher mipmap returns a bitmap.
        Bitmap bytes = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
        if (bytes != null) {
            notii_failtReason.setLargeIcon(bytes);
        }

        // Tapping opens the photo print link through SchemeUtil. addNextIntentWithParentStack also
        // rebuilds the intent's declared parent activities, so Back leads into the app.
        Intent resultIntent = SchemeUtil.getIntentByTalsaroScheme(getApplicationContext(), Uri.parse(InfoManager.getPhotoPrintLink()), null, false);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        // FLAG_UPDATE_CURRENT makes a PendingIntent with a matching request code and intent reuse
        // the existing one with new extras. The request code comes from
        // KFirebaseMessagingService.createNotificationId().
        PendingIntent pi_measureRetry = stackBuilder.getPendingIntent(KFirebaseMessagingService.createNotificationId(), PendingIntent.FLAG_UPDATE_CURRENT);


        notii_failtReason.setContentTitle(getApplicationContext().getString(R.string.app_name))
                .setContentText(getApplicationContext().getString(R.string.msg_photo_upload_completed))
                .setContentIntent(pi_measureRetry)
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setOnlyAlertOnce(true)
        ;

        MyApp.mNotiMgr.notify(Integer.parseInt(photoPk) + 1, notii_failtReason.build());
    }


    /**
     * Returns true only when a restart list exists and does not contain urlIndex. For example,
     * with restartIndexes [2, 5], index 3 gives true and index 5 gives false. With no list, every
     * index gives false.
     */
    public boolean checkAlreadyUploadedIndex(int urlIndex) {
        if (restartIndexes != null && restartIndexes.contains(urlIndex) == false) {
            return true;
        }
        return false;
    }


    protected void markUploadCompleted() {

        AppPreferences.getInstance().putInt(photoPk + userHash, 30).apply();

    }


    protected void markUploadFailed() {

        AppPreferences.getInstance().putInt(photoPk + userHash, 21).apply();
    }


    /**
     * Shows a photo print notification with the given title and body.
     */
    protected void showNotification(String title, String body) {

        // Posts under photoPk itself, replacing any earlier notification with that ID.
        // showPhotoPrintNotification later cancels this ID.
        NotificationCompat.Builder notii_failtReason = new NotificationCompat.Builder(getApplicationContext(), AlarmScheduler.getDefaultChannelId())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.accent));

        Bitmap bytes = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
        if (bytes != null) {
            notii_failtReason.setLargeIcon(bytes);
        }

        Intent resultIntent = SchemeUtil.getIntentByTalsaroScheme(getApplicationContext(), Uri.parse(InfoManager.getPhotoPrintLink()), null, false);


        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(resultIntent);
        PendingIntent pi_measureRetry = stackBuilder.getPendingIntent(KFirebaseMessagingService.createNotificationId(), PendingIntent.FLAG_UPDATE_CURRENT);


        notii_failtReason.setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pi_measureRetry)
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setOnlyAlertOnce(true)
        ;

        MyApp.mNotiMgr.notify(Integer.parseInt(photoPk), notii_failtReason.build());
    }

    @Override
    public Executor getBackgroundExecutor() {
        AppLog.i(logTag, "getBackgroundExecutor= photoprintUPloadWorker");
        return Executors.newFixedThreadPool(1, new ThreadFactoryBuilder()
                .setDaemon(true)
                .setPriority(Thread.MIN_PRIORITY)
                .build());
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        return null;
    }

    public String getUploadInfo() {
        // Produces a text such as "UploadInfo userHash=a photoHash=b photoPk=40". Unset fields
        // print as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("UploadInfo ")
                .append("userHash=").append(userHash).append(" ")
                .append("photoHash=").append(photoHash).append(" ")
                .append("photoPk=").append(photoPk)
        ;
        return builder.toString();
    }
}
