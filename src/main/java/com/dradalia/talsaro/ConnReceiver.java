/*
 * Handles four broadcast actions in onReceive. For a finished system download it reads the file's
 * local path from DownloadManager. Saved action 2 hands that file straight to KDownloadManager.
 * Any other action copies it with DownloadStorage, posts a notification for the copy, runs
 * KDownloadManager on it, deletes the original and starts a media scan; the id then normally
 * leaves KDownloadManager's download map. Attendance and reminder alarms post a notification only
 * on weekdays enabled in UserPreferences, and a locale change renames notification channels.
 * Download notifications share the lastPushTime value in KidsPreferences across calls to decide
 * vibration.
 */
package com.dradalia.talsaro;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.dradalia.talsaro.app.AppService;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.data.UserPreferences;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.manager.KDownloadManager;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.util.DownloadStorage;
import com.dradalia.talsaro.util.FileUtil;
import com.dradalia.talsaro.util.PendingIntentFlags;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.util.StringUtil;

import logging.AppLog;


import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class ConnReceiver extends BroadcastReceiver {
    private final String actionPut = "sp.PUT";
    private final String actionRemove = "sp.REMOVE";
    private final String actionClear = "sp.CLEAR";

    // Maps the stored day flags to Calendar.DAY_OF_WEEK values
    private ArrayList<Integer> getReminderWeekdays() {
        // Only the first two comma-separated flags count: index 0 adds Calendar.SATURDAY (7) and
        // index 1 adds Calendar.SUNDAY (1), and later flags are ignored. With the default
        // "false,true" the result is [1], so the reminder shows only on Sundays; any text other
        // than "true" in any letter case reads as false.
        ArrayList<Integer> arrayList = new ArrayList<>();
        String[] split = UserPreferences.getInstance().getString("reminderAlarmDay", "false,true").split(",");
        for (int i = 0; i < split.length; i++) {
            if (Boolean.valueOf(split[i]).booleanValue()) {
                if (i == 0) {
                    arrayList.add(7);
                }
                if (i == 1) {
                    arrayList.add(1);
                }
            }
        }
        return arrayList;
    }

    /**
     * Completion callback for scanFile; it only logs, whatever path or URI the scanner reports.
     */
    private static void onMediaScanned(final String path, final Uri uri) {
        AppLog.d("ConnReceiver_KIDS", "Success MediaScanning.");
    }

    private void scanMedia(Context context, final String str) {
        // Passing null for the MIME types lets the scanner derive the type from the file
        // extension; the scan runs asynchronously and reports to onMediaScanned.
        MediaScannerConnection.scanFile(context, new String[]{str}, null, (str1, uri2) -> onMediaScanned(str1, uri2));
    }

    /**
     * Posts a notification for a finished download, titled with the file name, whose tap opens the
     * file through the app's FileProvider; the download id doubles as the notification id, and a
     * null file only logs an error.
     */
    private void showDownloadNotification(Context context, long downloadid, File sourcefileContent) {
        if (sourcefileContent == null) {
            AppLog.e("ConnReceiver_KIDS", "msg is null.");
            return;
        }
        String msg = context.getString(R.string.download_done);
        int smallIconResId = R.drawable.down_ico;
        // Uses the loading channel from AlarmScheduler, not the default channel that the alarm
        // notifications use.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MyApp.get(), AlarmScheduler.getLoadingChannelId())
                .setWhen(System.currentTimeMillis())
                .setContentTitle(FileUtil.getFileName(sourcefileContent.getAbsolutePath()))
                .setAutoCancel(true)
                .setTicker(context.getString(R.string.this_is_talsaro_alarm))
                .setContentText(msg)
                .setSmallIcon(smallIconResId);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The MIME type stays null when the extension is missing or unknown to MimeTypeMap, and
        // the view intent then carries only the content URI.
        String extension = FileUtil.getFileExtension(sourcefileContent.getAbsolutePath());
        String message = null;
        if (extension != null) {
            message = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths; that reaches the catch in onReceive, which then skips running
        // KDownloadManager, deleting the original, the media scan and removing the id from the
        // download map.
        Uri contentUri = FileProvider.getUriForFile(context, "com.dradalia.talsaro.GenericFileProvider", sourcefileContent);
        intent.setDataAndType(contentUri, message);
        // Without this read grant, the app that opens the content URI could not read the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (StringUtil.isNull(intent.getAction())) {
            intent.setAction("downloadid_" + downloadid);
        }
        intent.putExtra("downloadid", downloadid);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK | PendingIntentFlags.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pendingIntent);

        Notification notification = mBuilder.build();
        // Clearing defaults drops the default sound and lights; vibration is the only default
        // added back, and only when pushVibrateOn is set.
        notification.defaults = 0;
        if (KidsPreferences.getInstance().getBoolean("pushVibrateOn", false)) {
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }

        // lastPushTime is overwritten before the check, so even a muted notification restarts the
        // 30-second window. With downloads finishing at 0 s, 20 s and 40 s, the second and third
        // both lose vibration, because each comes 20 s after the one before.
        Calendar now = Calendar.getInstance();
        long lastPushTime = KidsPreferences.getInstance().getLong("lastPushTime", 0L);
        long currTimeMillis = now.getTimeInMillis();
        KidsPreferences.getInstance().putLong("lastPushTime", currTimeMillis);
        long timeDifference = currTimeMillis - lastPushTime;
        AppLog.v("ConnReceiver_KIDS", timeDifference / 1000 + "s passed from last push...");
        if (timeDifference < 30 * 1000) {
            notification.defaults = 0;
        } else if (KidsPreferences.getInstance().getBoolean("pushNightOff", true)) {
            // Times are stored as HHMM strings and compared as integers, so "0800" becomes 800 and
            // 07:45 becomes 745; a non-numeric stored value makes parseInt throw, which lands in
            // onReceive's catch.
            int startTime = Integer.parseInt(KidsPreferences.getInstance().getString("pushNightOffStartTime", "2100"));
            int endTime = Integer.parseInt(KidsPreferences.getInstance().getString("pushNightOffEndTime", "0800"));
            int currHourMin = Integer.parseInt(String.format("%02d%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)));
            // A window that does not wrap midnight mutes times from start to end, with both ends
            // inclusive.
            if (startTime <= endTime) {
                if (startTime <= currHourMin && currHourMin <= endTime) {
                    notification.defaults = 0;
                }
            } else {
                // A window that wraps midnight, such as the default 2100 to 800, mutes 22:30 (2230
                // ≥ 2100) and 07:45 (745 ≤ 800) but keeps vibration at 12:00 (1200).
                if (currHourMin <= endTime || startTime <= currHourMin) {
                    notification.defaults = 0;
                }
            }
        }

        // The long download id is narrowed to int for the notification id, and a later
        // notification with the same id replaces this one.
        MyApp.mNotiMgr.notify((int) downloadid, notification);
    }

    /**
     * Posts the reminder notification only on days from getReminderWeekdays, using its text from
     * RemoteConfigManager; tapping it reopens MainActivity with the reminder_popup scheme URI.
     */
    private void showReminderNotification() {
        Calendar calendar = Calendar.getInstance();
        ArrayList localWeekformatDate = this.getReminderWeekdays();
        if (!localWeekformatDate.contains(calendar.get(Calendar.DAY_OF_WEEK))) {
            return;
        }
        // 알림을 클릭했을 때 다시 키즈노트 홈으로 이동
        Context context = MyApp.get();
        Intent intent = new Intent(context, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are cleared, and the
        // existing instance, now on top, receives the intent instead of a new instance being
        // created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        String schema = SchemeUtil.makeScheme("reminder_popup");
        intent.setData(Uri.parse(schema));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.FLAG_IMMUTABLE);

        // The text is checked only after the PendingIntent is built; an empty description is
        // reported through AppLog and no notification is shown.
        String message = RemoteConfigManager.getInstance().getReminderDesc();
        if (StringUtil.isNull(message)) {
            AppLog.report("getReminderDesc() is empty");
            return;
        }

        String notificationChannelId = AlarmScheduler.getDefaultChannelId();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApp.get(), notificationChannelId);
        // The transparent color set here is replaced below by color_essential.
        builder.setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.transparent))
                .setProgress(0, 0, false)
                .setOngoing(false);

        int smallIconResId = R.drawable.vic_report;
        builder.setColor(ContextCompat.getColor(context, com.dradalia.talsaro.R.color.color_essential));
        // decodeResource returns null when the drawable can't be decoded as a bitmap, and the
        // notification then has no large icon.
        Bitmap picture = BitmapFactory.decodeResource(context.getResources(), smallIconResId);
        if (picture != null) {
            builder.setLargeIcon(picture);
        }
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
        builder.setOnlyAlertOnce(true);
        Notification notification = builder.build();
        // Assigning defaults replaces them, so this notification requests vibration without the
        // pushVibrateOn or night-time checks that download notifications apply.
        notification.defaults = Notification.DEFAULT_VIBRATE;

        NotificationManagerCompat notificationManager = MyApp.mNotiMgr;
        if (notificationManager != null) {
            // The id comes from KFirebaseMessagingService.createNotificationId, as it does for the
            // attendance notification; nothing is posted when MyApp.mNotiMgr is null.
            notificationManager.notify(KFirebaseMessagingService.createNotificationId(), notification);
        }
    }

    /**
     * Reads seven Monday-first flags, mapping index 0 to Calendar.MONDAY (2) through index 5 to
     * SATURDAY (7), and index 6 to SUNDAY (1). The default enables Monday to Friday and gives [2,
     * 3, 4, 5, 6]; flags past the seventh are ignored.
     */
    public ArrayList<Integer> getWeekFieldNumber() {
        ArrayList<Integer> localWeekformatDate = new ArrayList<>();
        String[] split = UserPreferences.getInstance().getString("rollbookAlarmDay", "true,true,true,true,true,false,false").split(",");
        for (int i = 0; i < split.length; i++) {
            if (Boolean.valueOf(split[i]).booleanValue()) {
                if (i == 0) {
                    localWeekformatDate.add(2);
                }
                if (i == 1) {
                    localWeekformatDate.add(3);
                }
                if (i == 2) {
                    localWeekformatDate.add(4);
                }
                if (i == 3) {
                    localWeekformatDate.add(5);
                }
                if (i == 4) {
                    localWeekformatDate.add(6);
                }
                if (i == 5) {
                    localWeekformatDate.add(7);
                }
                if (i == 6) {
                    localWeekformatDate.add(1);
                }
            }
        }
        return localWeekformatDate;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long downloadid = 0;
        AppLog.d("ConnReceiver_KIDS", "OnReceive() Action:" + intent.getAction());
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            try {
                // -1 is the fallback when the broadcast carries no download id, and such a
                // broadcast is ignored.
                downloadid = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                if (downloadid == -1) {
                    AppLog.i("ConnReceiver_KIDS", "downloadid=" + downloadid);
                    return;
                }
                KDownloadManager manager = KDownloadManager.INSTANCE;
                // A download the map doesn't hold yields action -1, which falls into the copy
                // branch below like any action other than 2.
                Bundle bundle = manager.getMDownloadList().get(downloadid);
                int action2 = (bundle == null ? new Bundle() : bundle).getInt("action", -1);
                // An empty path means there is nothing to handle; it stays empty when the query
                // returns no row or the download did not succeed.
                String downloadFilePath = "";
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadid);
                Cursor cursor = null;
                if (downloadManager != null) {
                    cursor = downloadManager.query(query);
                }
                if (cursor != null && cursor.moveToFirst()) {
                    // These literal names match DownloadManager.COLUMN_LOCAL_URI and
                    // COLUMN_STATUS.
                    int columnIndex = cursor.getColumnIndex("local_uri");
                    int columnIndex2 = cursor.getColumnIndex("status");
                    cursor.getColumnIndex("uri");
                    // The broadcast also arrives for failed downloads; in that case a toast is
                    // shown, the path stays empty, and only the map cleanup runs.
                    if (cursor.getInt(columnIndex2) == DownloadManager.STATUS_SUCCESSFUL) {
                        downloadFilePath = cursor.getString(columnIndex);
                        AppLog.i("ConnReceiver_KIDS", "[daem0n][2] downloadFilePatt=" + downloadFilePath);
                        Uri uri = Uri.parse(downloadFilePath);
                        if (uri != null && StringUtil.isNotNull(uri.getPath())) {
                            // The local URI is replaced by its file path, and
                            // the File checks below depend on that form.
                            downloadFilePath = "file".equals(uri.getScheme()) ? uri.getPath() : FileUtil.getPathFromUri(context, uri);
                        }
                    } else {
                        Toast.makeText(context, R.string.download_failed, Toast.LENGTH_LONG).show();
                    }
                }
                // The cursor is closed before any file work, whether or not the download
                // succeeded.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }

                if (StringUtil.isNotNull(downloadFilePath)) {
                    File sourcefileContent = new File(downloadFilePath);
                    // A missing or non-regular file returns early, so the id stays in
                    // KDownloadManager's download map.
                    if (sourcefileContent.exists() && sourcefileContent.isFile()) {
                        // Action 2 hands the downloaded file itself to KDownloadManager, with no
                        // copy, notification, deletion or media scan.
                        if (action2 == 2) {
                            AppLog.v("ConnReceiver_KIDS", "share_file : " + sourcefileContent.getAbsolutePath());
                            manager.execute(context, sourcefileContent, action2);
                        } else {
                            // Copy the file into the Talsaro folder
                            Uri downloadFileUri = DownloadStorage.copyToTalsaroFolder(context, Uri.fromFile(sourcefileContent));
                            if (downloadFileUri != null) {
                                // Falls back to the raw URI path when no MediaStore entry path is
                                // found; the notification and KDownloadManager then work on the
                                // copy, not the original.
                                String savedPath = DownloadStorage.getMediaStoreEntryPathApi29(context, downloadFileUri);
                                if (savedPath == null) {
                                    savedPath = downloadFileUri.getPath();
                                }
                                if (savedPath != null) {
                                    File file = new File(savedPath);
                                    showDownloadNotification(context, downloadid, file);
                                    manager.execute(context, file, action2);
                                }
                            }
                            // The original is deleted only when the copy succeeded.
                            if (downloadFileUri != null) {
                                sourcefileContent.delete();
                            }

                            // On Android 10 and above, only the original download path is scanned.
                            // Below that, both the original and the copy are scanned, and nothing
                            // is scanned when the copy failed.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Update the media collection.
                                scanMedia(context, downloadFilePath);
                            } else {
                                // Update only if file uri is available
                                if (downloadFileUri != null && downloadFileUri.getPath() != null) {
                                    scanMedia(context.getApplicationContext(), downloadFilePath);
                                    scanMedia(context.getApplicationContext(), downloadFileUri.getPath());
                                }
                            }
                        }
                    } else {
                        AppLog.i("ConnReceiver_KIDS", "downloaded sourcefile is not exist");
                        return;
                    }
                } else {
                    AppLog.i("ConnReceiver_KIDS", "wrong Download File Path is null");
                }

                // The id is removed whether or not a file path was found, except when the file
                // check returned early or an exception was thrown.
                manager.getMDownloadList().remove(Long.valueOf(downloadid));
                AppLog.i("ConnReceiver_KIDS", "downloadid=" + downloadid);
            } catch (Exception ex) {
                // Any failure in the download branch, including a parse error from the night-time
                // settings, is only logged.
                AppLog.e("ConnReceiver_KIDS", ex.getMessage());
            }
        } else if ("com.dradalia.talsaro.ATTENDANCE_ALARM".equals(action)) {
            ArrayList localWeekformatDate = this.getWeekFieldNumber();
            Calendar calendar = Calendar.getInstance();
            if (!localWeekformatDate.contains(calendar.get(Calendar.DAY_OF_WEEK))) return;
            Intent resultIntent = new Intent(Intent.ACTION_VIEW, AppService.getInstance().appSchemaUri("attendance"));

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // addNextIntentWithParentStack also pushes any parent activities declared for the
            // intent's target, so Back leads through them.
            stackBuilder.addNextIntentWithParentStack(resultIntent);

            // FLAG_UPDATE_CURRENT keeps one PendingIntent for request code 0 and refreshes its
            // extras on each alarm.
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(
                            0,
                            PendingIntentFlags.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                    );

            String notificationChannelId = AlarmScheduler.getDefaultChannelId();
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(MyApp.get(), notificationChannelId)
                            .setContentTitle(context.getString(R.string.attendance_alarm_title))
                            .setContentText(context.getString(R.string.attendance_alarm_content))
                            .setContentIntent(resultPendingIntent)
                            .setAutoCancel(true)
                            .setColor(ContextCompat.getColor(context, R.color.transparent))
                            .setProgress(0, 0, false)
                            .setOngoing(false);

            int smallIconResId = R.drawable.vic_attendance;
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.color_essential));
            Bitmap picture = BitmapFactory.decodeResource(context.getResources(), smallIconResId);
            if (picture != null) {
                notificationBuilder.setLargeIcon(picture);
            }
            notificationBuilder.setSmallIcon(R.drawable.ic_notification);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationBuilder.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
            notificationBuilder.setOnlyAlertOnce(true);
            Notification notification = notificationBuilder.build();
            // Like the reminder, this requests vibration without checking pushVibrateOn or the
            // night-time window.
            notification.defaults = Notification.DEFAULT_VIBRATE;

            NotificationManagerCompat notificationManager = MyApp.mNotiMgr;
            if (notificationManager != null) {
                notificationManager.notify(KFirebaseMessagingService.createNotificationId(), notification);
            }
        } else if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
            // Channel and group names are fixed when the channels are created, so a locale change
            // needs them renamed into the new language.
            AlarmScheduler.changeChannelGroupNamesToLocalLanguage();
            AlarmScheduler.changeChannelNamesToLocalLanguage();
        } else if ("com.dradalia.talsaro.SCHEDULED_SEND_REMINDER_ALARM".equals(action)) {
            this.showReminderNotification();
        }
    }
}
