/*
 * Turns incoming Firebase Cloud Messaging data messages into Android notifications and reports new
 * push tokens. onMessageReceived passes any non-empty data map to showNotification. That method
 * checks the push-on preference, the quiet-hours window and the channel importance. It then picks
 * a channel, icon, priority and optional big picture, and resolves the tap target through
 * getTargetIntent. It wraps that intent in a PendingIntent and posts the notification. Preference
 * keys such as the notification-id counter and the last push time carry state between messages.
 * The three instance fields are dereferenced without null checks, so they must be set before a
 * message or token arrives.
 */
package com.dradalia.talsaro.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dradalia.talsaro.KBrowserActivity;
import com.dradalia.talsaro.MainActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.app.AppService;
import com.dradalia.talsaro.calendar.CalendarListActivity;
import com.dradalia.talsaro.contract.SmartContractActivity;
import com.dradalia.talsaro.data.PushTokenHelper;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.data.UserPreferences;
import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.DrawableRes;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.IconResources;
import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterList;
import com.dradalia.talsaro.presentation.album.AlbumReadActivity;
import com.dradalia.talsaro.presentation.cnerp.CnErpActivity;
import com.dradalia.talsaro.presentation.education.EducationTopicReadActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity;
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity;
import com.dradalia.talsaro.presentation.meal.MealReadActivity;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReadActivity;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity;
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity;
import com.dradalia.talsaro.presentation.report.ReportReadActivity;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivity;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity;
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity;
import com.dradalia.talsaro.util.DateFormatUtil;
import com.dradalia.talsaro.util.ImageUtil;
import com.dradalia.talsaro.util.SchemeUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.util.PendingIntentFlags;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import alarm.AlarmCodeMapper;

import app.date.UrlUtil;

import repository.DeviceRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.api.SendBirdInitializeUseCase;

import logging.AppLog;

public class KFirebaseMessagingService extends FcmServiceBase {

    /**
     * Used both to read channel settings (API 26+) and to post notifications, including the
     * fixed-id summaries.
     */
    NotificationManagerCompat notificationManager;
    /**
     * Gets every data map that passes the push-on check, before any channel or keyword filter. It
     * also gets each new token.
     */
    SendBirdInitializeUseCase pushMessageHandler;
    /**
     * Asked to refresh device info each time a new token is registered.
     */
    DeviceRepository deviceInfoManager;

    /**
     * Fetches the alarm-center list with no parameters and records its first entry as the newest
     * alarm id. It refreshes the MainActivity badge only if that activity is currently on top. A
     * failed call, or an empty or null body, changes nothing.
     */
    public static void apiNotification() {
        HashMap<String, String> params = new HashMap<String, String>();

        Call<AlarmCenterList> call = MyApp.mApiService.alarm_center_list(params);
        call.enqueue(new Callback<AlarmCenterList>() {
            @Override
            public void onResponse(Call<AlarmCenterList> call, Response<AlarmCenterList> response) {
                if(response.body() == null || response.body().results == null || response.body().results.isEmpty())
                    return;

                long lastestAlarmCenterId = response.body().results.get(0).getId();
                if(lastestAlarmCenterId > 0) {
                    // Shifts the stored ids: with first=40 stored and a response of 42, first
                    // becomes 42 and second becomes 40. If 42 arrives again, both keys become 42.
                    // commit writes synchronously, so the badge code below reads the new values.
                    long curLastestAlarmCenterId = UserPreferences.getInstance().getLong("alarmcenter_lastest_first_l", -1l);
                    UserPreferences.getInstance().putLong("alarmcenter_lastest_first_l", lastestAlarmCenterId).commit();
                    UserPreferences.getInstance().putLong("alarmcenter_lastest_second_l", curLastestAlarmCenterId).commit();

                    // The latest activity can change between the check and the cast only if this
                    // callback runs off the main thread. Retrofit callbacks on Android are
                    // delivered on the main thread.
                    if (MyApp.getMyApp().getLatestActivity() instanceof MainActivity) {
                        MainActivity activity = (MainActivity) MyApp.getMyApp().getLatestActivity();
                        if (!activity.isFinishing()) {
                            activity.createBadgeAlarmCenter();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AlarmCenterList> call, Throwable t) {
            }
        });
    }



    /**
     * Returns a persisted, increasing notification id that survives process restarts. synchronized
     * keeps two threads in one process from getting the same value. The first call returns 1 (the
     * default is 0). At Integer.MAX_VALUE the counter resets to 0 and then increments to 1, so
     * results stay between 1 and MAX_VALUE and are never 0 or negative.
     */
    public static synchronized int createNotificationId() {
        int id = KidsPreferences.getInstance().getInt("GcmIntentServiceId", 0);
        if (id == Integer.MAX_VALUE) {
            id = 0;
        }
        KidsPreferences.getInstance().putInt("GcmIntentServiceId", ++id).commit();
        return id;
    }

    /**
     * Maps a push category to a large-icon drawable. The second argument is consulted only for
     * "scheduled_denied". category must be non-null because equals is called on it, while target
     * may be null because it is compared as "x".equals(target). Plain categories use
     * case-sensitive equals, so "Report" falls through to the launcher icon, while the scheduled_*
     * variants use equalsIgnoreCase. showNotification treats the launcher-icon result as
     * "unrecognised" and lowers the priority.
     */
    public static int getIcon(String category, String target) {
        int resId = IconResources.ic_launcher;
        if (category.equals("report")
                || category.equalsIgnoreCase("scheduled_report_failed")
                || category.equalsIgnoreCase("scheduled_report_comment_failed")
                || category.equalsIgnoreCase("scheduled_report_disabled")
                || category.equalsIgnoreCase("scheduled_report_comment_disabled")
                || category.equalsIgnoreCase("scheduled_report_denied")
                || category.equalsIgnoreCase("scheduled_report_comment_denied")) {
            resId = DrawableRes.vic_report;
        } else if (category.equals("notice") || category.equals("poll")) {
            resId = DrawableRes.vic_notice;
        } else if (category.equals("bbs") || category.equals("bbs_schedule") || category.equals("bbs_draft") || category.equals("bbs_comment")) {
            resId = DrawableRes.vic_openboard;
        } else if (category.equals("medication")
                || category.equalsIgnoreCase("scheduled_medication_failed")
                || category.equalsIgnoreCase("scheduled_medication_disabled")
                || category.equalsIgnoreCase("scheduled_medication_denied")) {
            resId = DrawableRes.vic_medication;
        } else if (category.equals("returnhome")) {
            resId = DrawableRes.vic_return_home;
        } else if (category.equals("partner_post")) {
            resId = DrawableRes.vic_notice;
        } else if (category.equals("album")) {
            resId = DrawableRes.vic_album;
        } else if (category.equals("menu") || category.equals("meal")) {
            resId = DrawableRes.vic_meal;
        } else if (category.equals("attendance") || category.equals("attendance_modified") || category.equals("attendance_created")
                || category.equals("adjustment_request") || category.equals("adjustment_report") || category.equals("absence_parent") || category.equals("absence_faculty")) {
            resId = DrawableRes.vic_attendance;
        } else if (isSleepingChildPushTarget(category)) {
            resId = DrawableRes.vic_bus;
        }
        // 예약 발송 거절 알림은 대상 메뉴의 아이콘을 보여준다
        else if (category.equalsIgnoreCase("scheduled_denied")) {
            // An unrecognised or null target here leaves the launcher icon in place.
            if ("report".equals(target) || "report_comment".equals(target)) {
                resId = DrawableRes.vic_report;
            } else if ("medication".equals(target)) {
                resId = DrawableRes.vic_medication;
            } else if ("notice".equals(target) || "notice_comment".equals(target) || "poll".equals(target)) {
                resId = DrawableRes.vic_notice;
            } else if ("album".equals(target) || "album_comment".equals(target)) {
                resId = DrawableRes.vic_album;
            } else if ("bbs".equals(target) || "bbs_comment".equals(target)) {
                resId = DrawableRes.vic_openboard;
            }
        } else if (category.equals("admission_info_requested")) {	// 입학 정보 전송
            resId = DrawableRes.ic_noti_admisson;
        } else if (category.equals("smart_contract")) { // 스마트 계약서
            resId = DrawableRes.vic_smartcontract;
        } else if (category.equals("pay")) { 		// 원아 결제
            resId = DrawableRes.vic_academy_payment;
        } else if (category.equals("store")) {	// 스토어
            resId = DrawableRes.vic_icon_store;
        } else if (category.equals("pod_created") || category.equals("pod_remind")) {
            resId = DrawableRes.vic_pod;
        } else if (category.equals("interview_parent") || category.equals("interview_center")) {	// 면담 신청
            resId = DrawableRes.vic_interview;
        } else if (category.equals("consent_created") || category.equals("consent_remind") || category.equals("consent_modified")) {	// 동의서
            resId = DrawableRes.vic_consent_form;
        }

        return resId;
    }

    /**
     * Resolves the screen or link a tap should open for a target name. It may return null: for
     * "partner_post", for unknown targets, and for link-based targets whose link is empty.
     * showNotification drops the notification in that case. target must be non-null. Branches are
     * tested in order, so a target matched early never reaches a later test. Almost all
     * comparisons here ignore case, unlike getIcon.
     */
    public static Intent getTargetIntent(String target, Map<String, String> data) {
        Intent intent = null;
        Context context = MyApp.get();

        if (target.equalsIgnoreCase("report") || target.equalsIgnoreCase("report_comment")) {
            intent = new Intent(context, ReportReadActivity.class);
        } else if (target.equalsIgnoreCase("notice") || target.equalsIgnoreCase("notice_comment") || target.equalsIgnoreCase("poll")) {
            intent = new Intent(context, NoticeReadActivity.class);
        } else if (target.equalsIgnoreCase("bbs") || target.equalsIgnoreCase("bbs_comment")) {
            intent = new Intent(context, OpenBoardReadActivity.class);
        } else if (target.equalsIgnoreCase("album") || target.equalsIgnoreCase("album_comment")) {
            intent = new Intent(context, AlbumReadActivity.class);
        } else if (target.equalsIgnoreCase("scheduled_report_failed")
                || target.equalsIgnoreCase("scheduled_report_comment_failed")) { // error
            intent = new Intent(context, ReportArchiveListActivity.class);
            // The id extras are added only when the map value parses as a long. A missing or
            // non-numeric value is skipped without failing.
            putLongExtraFromMap(intent, "class_id", data);
            putLongExtraFromMap(intent, "child_id", data);
            intent.putExtra("archiveType", "scheduled");
        } else if (target.equalsIgnoreCase("scheduled_medication_failed")) { // error
            intent = new Intent(context, MedicationArchiveListActivity.class);
            putLongExtraFromMap(intent, "class_id", data);
            putLongExtraFromMap(intent, "child_id", data);
            intent.putExtra("archiveType", "scheduled");
        } else if (AlarmCodeMapper.isScheduledDisabledType(target) || AlarmCodeMapper.isScheduledDeniedType(target)) {
            intent = new Intent(context, MainActivity.class);
            intent.setData(Uri.parse(SchemeUtil.makeScheme("notification")));
        } else if (target.equalsIgnoreCase("calendar")) {
            intent = new Intent(context, CalendarListActivity.class);
        } else if (target.equalsIgnoreCase("menu")) {
            intent = new Intent(context, MealReadActivity.class);
            intent.putExtra("route", "푸시");
        } else if (target.equalsIgnoreCase("meal")) {
            // Both values are parsed without a guard. A missing or non-numeric center_id or id
            // throws NumberFormatException out of this method and, through it, out of
            // showNotification.
            String schoolTag = data.get("center_id");
            String menuTag = data.get("id");
            intent = MealReadActivity.newIntent(context, Long.parseLong(schoolTag), Long.parseLong(menuTag), null, null, Boolean.TRUE);
        } else if (target.equalsIgnoreCase("medication")) {
            intent = new Intent(context, MedicationReadActivity.class);
        } else if (target.equalsIgnoreCase("returnhome")) {
            intent = new Intent(context, ReturnHomeReadActivity.class);
        } else if (target.equalsIgnoreCase("attendance") || target.equalsIgnoreCase("attendance_created") || target.equalsIgnoreCase("attendance_modified")
                || target.equalsIgnoreCase("adjustment_request") || target.equalsIgnoreCase("adjustment_report") || target.equalsIgnoreCase("absence_parent") || target.equalsIgnoreCase("absence_faculty")) {
            intent = new Intent(context, QrRollBookMainActivity.class);
            // The extras are filled inside one try block. A date that is not yyyy-MM-dd stops the
            // remaining puts, but the intent is still returned with whatever extras were set
            // before the failure.
            try {
                AppLog.i("MyFirebaseMsgService", "push date=" + data.get("date"));
                intent.putExtra("action", data.get("action"));
                intent.putExtra("date", DateFormatUtil.getCalendar(data.get("date"), "yyyy-MM-dd"));
                putLongExtraFromMap(intent, "class_id", data);
                putLongExtraFromMap(intent, "child_id", data);
            } catch (Exception e) {
                AppLog.w("MyFirebaseMsgService", "push, missing spec : 'attendance");
                e.printStackTrace();
            }
        } else if (target.equalsIgnoreCase("class_attendance_created")) {
            intent = new Intent(context, SimpleAttendanceActivity.class);
            try {
                AppLog.i("MyFirebaseMsgService", "push date=" + data.get("date"));
                intent.putExtra("action", data.get("action"));
                intent.putExtra("date", DateFormatUtil.getCalendar(data.get("date"), "yyyy-MM-dd"));
                putLongExtraFromMap(intent, "center_id", data);
                putLongExtraFromMap(intent, "class_id", data);
                putLongExtraFromMap(intent, "child_id", data);
            } catch (Exception e) {
                AppLog.w("MyFirebaseMsgService", "push, missing spec : 'attendance");
                e.printStackTrace();
            }
        } else if (target.equalsIgnoreCase("partner_post")) {
            // No intent is built, so a partner_post push yields no notification.
            AppLog.w("MyFirebaseMsgService", "push, missing spec : 'partner_post");
        } else if (target.equalsIgnoreCase("link")) {
            String link = data.get("url");

            if (StringUtil.isNotNull(link)) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                String title = null;
                if (data.containsKey("title")) {
                    title = data.get("title");
                }
                if (StringUtil.isNotNull(title)) {
                    intent.putExtra("title", title);
                } else {
                    // Without a title, the application key is used, upper-cased with Locale.ROOT
                    // so the result does not depend on the device language.
                    intent.putExtra("title", AppService.getInstance().getApplicationKey().toUpperCase(Locale.ROOT));
                }
            }
        } else if (target.equalsIgnoreCase("teacher_join") || target.equalsIgnoreCase("teacher_requested")) {
            intent = new Intent(context, AdminTeacherActivity.class);
        } else if (target.equalsIgnoreCase("child_join") || target.equalsIgnoreCase("child_requested")) {
            intent = new Intent(context, AdminBabyActivity.class);
        } else if (target.equalsIgnoreCase("activity_report")) {
            intent = new Intent(context, EducationTopicReadActivity.class);
        } else if (target.equalsIgnoreCase("child_accept")
                || target.equalsIgnoreCase("child_accepted")
                || target.equalsIgnoreCase("teacher_accept")
                || target.equalsIgnoreCase("teacher_accepted")
                || target.equalsIgnoreCase("instructor_accept")
                || target.equalsIgnoreCase("child_reject")
                || target.equalsIgnoreCase("teacher_reject")) {
            intent = new Intent(context, MainActivity.class);
        }
        // sbus 스킴 처리
        else if (isSleepingChildPushTarget(target)) {
            // The "next" value is URL-encoded twice so that it survives as one path or query
            // component inside the scheme. For example, "a/b" becomes "next%3Da%2Fb" after the
            // first pass and "next%253Da%252Fb" after the second. With an empty next, no intent is
            // made. UTF-8 is a standard Java charset, so the catch only resets the intent
            // defensively.
            String next = data.get("next");
            String kindergartenId = data.get("center_id");
            String classId = data.get("child_id");
            if (StringUtil.isNotNull(next)) {
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    String nextUrlEn = URLEncoder.encode(URLEncoder.encode("next=" + next, "utf-8"), "utf-8");
                    intent.setData(Uri.parse(SchemeUtil.makeScheme("sbus", kindergartenId, classId, nextUrlEn)));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    intent = null;
                }
            }
        }
        else if (target.equalsIgnoreCase("admission_info_requested")) {
            intent = new Intent(context, KBrowserActivity.class);
            // The admission URL is built from child_id even when that key is absent.
            intent.setData(Uri.parse(SchemeUtil.getAdmissionSchemeUrl(data.get("child_id"))));
        } else if (target.equalsIgnoreCase("smart_contract")) {	// 스마트 계약서
            String link = data.get("link");

            if (StringUtil.isNotNull(link)) {
                // center_id is appended as a query parameter only when present. Otherwise the link
                // is used as given.
                HashMap<String, String> hmGetParie = new HashMap<String, String>();
                String centerId = data.get("center_id");
                if (StringUtil.isNotNull(centerId)) {
                    hmGetParie.put("center_id", centerId);
                }

                intent = new Intent(context, SmartContractActivity.class);
                intent.setData(Uri.parse(UrlUtil.addParamsToUrl(link, hmGetParie)));
            }
        } else if (target.equalsIgnoreCase("store") || target.equalsIgnoreCase("pod_created") || target.equalsIgnoreCase("pod_remind")) {
            String link = data.get("link");
            if (StringUtil.isNotNull(link)) {
                intent = SchemeUtil.getIntentByTalsaroScheme(context, Uri.parse(link), null);
            }
        } else if ("datacall_dropped".equalsIgnoreCase(target)) {
            String link = data.get("url");
            intent = new Intent(context, MainActivity.class);
            // A missing url still yields a MainActivity intent, only without data.
            if (StringUtil.isNotNull(link)) {
                intent.setData(Uri.parse(link));
            }
        } else if (target.equalsIgnoreCase("pay")) { 	// 원아 결제
            String link = data.get("link");
            if (StringUtil.isNotNull(link)) {
                Uri uri = Uri.parse(link);

                // Only a link whose host is exactly "cnerp" (case-sensitive) opens the dedicated
                // payment screen. Any other link first has its scheme and domain rewritten to the
                // current app's scheme, then goes through the shared scheme router.
                if ((uri.getHost() != null) && (uri.getHost().equals("cnerp"))) {
                    intent = new Intent(context, CnErpActivity.class);
                    intent.setData(Uri.parse(link));
                } else {
                    intent = SchemeUtil.getIntentByTalsaroScheme(context, Uri.parse(SchemeUtil.replaceCurrentAppSchemeAndDomain(link, AppService.getInstance().getScheme())), null);
                }
            }
        } else if (target.equals("interview_center")) {		// 면담 신청
            String url = data.get("link");
            if (StringUtil.isNotNull(url)) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
            }

        } else if (target.equals("interview_parent") || target.equals("consent_created") || target.equals("consent_remind") || target.equals("consent_modified")) {
            String link = data.get("link");
            if (StringUtil.isNotNull(link)) {
                intent = SchemeUtil.getIntentByTalsaroScheme(context, Uri.parse(link), null, false);
            }

        }

        // The target name travels as an extra so the opened screen knows which push opened it.
        if ((intent != null) && StringUtil.isNotNull(target)) {
            intent.putExtra("target", target);
        }

        // The helper ignores a null intent, so this runs unconditionally. It copies the push's
        // "id" into the "wr_id" extra when that value is numeric.
        putLongExtraFromMapKey(intent, "wr_id", data, "id");

        return intent;
    }

    /**
     * Identifies the six bus-status push types, ignoring case. target must be non-null.
     */
    public static boolean isSleepingChildPushTarget(String target) {
        return target.equalsIgnoreCase("bus_ready")
                || target.equalsIgnoreCase("bus_started")
                || target.equalsIgnoreCase("bus_stop_targeted")
                || target.equalsIgnoreCase("bus_not_finished")
                || target.equalsIgnoreCase("bus_finished")
                || target.equalsIgnoreCase("bus_not_started");
    }

    /**
     * Used for comment pushes so that later comments on the same item replace the earlier
     * notification instead of stacking. A missing id gives 1. A non-numeric id throws
     * NumberFormatException.
     */
    private int parseNotificationId(String id) {
        if (StringUtil.isNotNull(id)) {
            return Integer.parseInt(id);
        }
        return 1;
    }

    /**
     * Builds the PendingIntent with the target's declared parent activities underneath, so Back
     * leads up the app hierarchy. The notification id is the request code, so each notification
     * keeps its own PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras when a code is reused.
     */
    private PendingIntent createPendingIntent(Intent intent, int notificationId) {
        return TaskStackBuilder
                .create(MyApp.get())
                .addNextIntentWithParentStack(intent)
                .getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntentFlags.FLAG_IMMUTABLE);
    }

    /**
     * Below API 26 there are no channels, so the answer is always true. From API 26, it reads the
     * importance of the quiet-hours or the normal comment channel, depending on the time.
     * IMPORTANCE_NONE means the user turned the channel off. The channel is dereferenced directly,
     * so it must already have been created.
     */
    private boolean isCommentChannelEnabled(Calendar cal) {
        boolean notificationEnabled = true;
        final int SDK_INT = android.os.Build.VERSION.SDK_INT;
        if (SDK_INT >= 26) {
            if(isMannerMode(cal)) {
                NotificationChannel mannerModeCommentChannel = notificationManager.getNotificationChannel(AlarmScheduler.getMannerModeCommentChannelId());
                notificationEnabled = mannerModeCommentChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
            }
            else {
                NotificationChannel commentChannel = notificationManager.getNotificationChannel(AlarmScheduler.getDefaultCommentChannelId());
                notificationEnabled = commentChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
            }
        }
        return notificationEnabled;
    }

    private boolean isNoticeCommentMessage(String message) {
        boolean ret = false;
        if(StringUtil.isNull(message)) {
            return ret;
        }
        String noticeKeyword = MyApp.get().getString(StringResourceIds.keyword_notice_comments);
        // The keyword resource is pipe-separated. The pipe is escaped because split takes a regex,
        // where | means alternation. Empty pieces, such as the middle of "a||b", are skipped.
        // Otherwise the empty string would match every message.
        String[] keywords = noticeKeyword.split("\\|");
        for(String keyword : keywords) {
            if(StringUtil.isNotNull(keyword)) {
                if(message.contains(keyword)) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Same rule as the comment check, applied to the quiet-hours or normal default channel.
     */
    private boolean isDefaultChannelEnabled(Calendar cal) {
        boolean notificationEnabled = true;
        final int SDK_INT = android.os.Build.VERSION.SDK_INT;
        if (SDK_INT >= 26) {
            if(isMannerMode(cal)) {
                NotificationChannel mannerModeChannel = notificationManager.getNotificationChannel(AlarmScheduler.getMannerModeChannelId());
                notificationEnabled = mannerModeChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
            }
            else {
                NotificationChannel defaultChannel = notificationManager.getNotificationChannel(AlarmScheduler.getDefaultChannelId());
                notificationEnabled = defaultChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
            }
        }
        return notificationEnabled;
    }

    /**
     * Reads a URL from the raw data map and compares its host exactly and case-sensitively. A
     * missing, empty or host-less URL gives false.
     */
    private boolean isUriHostMatch(String key, Map data, String host) {
        String url = (String) data.get(key);
        if(StringUtil.isNotNull(url)) {
            Uri uri = Uri.parse(url);
            if((uri.getHost() != null) && (uri.getHost().equals(host))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the full pipeline for one data message. It checks the opt-out, picks a channel, filters
     * disabled channels, builds the content and target, chooses the PendingIntent style, throttles
     * the alarm-center refresh and posts. Every early return before notify leaves lastPushTime
     * unchanged.
     */
    private void showNotification(RemoteMessage msg) {
        if (msg == null) {
            AppLog.e("MyFirebaseMsgService", "msg is null.");
            return;
        }
        AppLog.d("MyFirebaseMsgService", "msg: " + msg.getData());
        if (!KidsPreferences.getInstance().getBoolean("pushOn", true)) {
            // 푸시 off 설정을 해 둔 경우.
            return;
        }
        Map data = msg.getData();

        // The handler sees the data even when a later filter suppresses the notification.
        pushMessageHandler.handleFirebaseMessageData(data);
        Context appContext = MyApp.get();
        String message;
        String titlePushOriginal;
        // message2 is used only when message is absent. With neither present, nothing is posted
        // and lastPushTime is not updated.
        if((message = (String) data.get("message")) != null
                || (message = (String) data.get("message2")) != null) {

            titlePushOriginal = (String) data.get("title");
            // Below API 24, a notification without a title would show no heading, so the app name
            // fills in.
            if (Build.VERSION.SDK_INT < 24 && TextUtils.isEmpty(titlePushOriginal)) {
                titlePushOriginal = appContext.getString(StringResourceIds.app_name);
            }

            // A single Calendar instance is reused, so every quiet-hours check in this call uses
            // the same minute.
            Calendar calNow = Calendar.getInstance();

            if(isNoticeCommentMessage(message) && !isCommentChannelEnabled(calNow)) {
                // 알림 설정에서 공지사항/스쿨페이 댓글 알림이 Off 이면 푸시를 거른다.
                return;
            }

            if(!isDefaultChannelEnabled(calNow)) {
                // 알림 설정에서 기본 알림 설정이 Off 이면 푸시를 거른다.
                return;
            }

            // The previous push time is read here and compared against curTime near the end,
            // before the new time is stored.
            long lastPushTime = KidsPreferences.getInstance().getLong("lastPushTime", 0);
            long curTime = calNow.getTimeInMillis();
            // The counter advances on every call that gets this far, even when a comment push then
            // replaces the id with its item id.
            int notiId = createNotificationId();
            if(isNoticeCommentMessage(message)) {
                notiId = parseNotificationId((String) data.get("id"));
            }

            final NotificationCompat.Builder builder;
            if(isNoticeCommentMessage(message)) {
                if(isMannerMode(calNow)) {
                    // Both comment branches use the same group key, so quiet-hours and normal
                    // comment notifications collapse under the same summary posted later.
                    builder = new NotificationCompat.Builder(MyApp.get(), AlarmScheduler.getMannerModeCommentChannelId())
                            .setGroup(AlarmScheduler.getDefaultCommentChannelId());
                }
                else {
                    builder = new NotificationCompat.Builder(MyApp.get(), AlarmScheduler.getDefaultCommentChannelId())
                            .setGroup(AlarmScheduler.getDefaultCommentChannelId());

                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationChannel pushChannel = notificationManager.getNotificationChannel(AlarmScheduler.getDefaultCommentChannelId());
                        if (pushChannel != null) {
                            // Clearing the vibration pattern keeps the builder consistent with a
                            // channel the user set to not vibrate.
                            if(!pushChannel.shouldVibrate()) {
                                builder.setVibrate(null);
                            }
                        }
                    }
                }
            }
            else {
                if(isMannerMode(calNow)) {
                    builder = new NotificationCompat.Builder(MyApp.get(), AlarmScheduler.getMannerModeChannelId());
                }
                else if ("datacall_dropped".equalsIgnoreCase((String) data.get("target"))) {
                    // A fixed channel id is used for dropped data calls. That channel is created
                    // further down, before the notification is built.
                    builder = new NotificationCompat.Builder(MyApp.get(), "KINOLINK_CHANNEL_ID");
                } else {
                    builder = new NotificationCompat.Builder(MyApp.get(), AlarmScheduler.getDefaultChannelId());

                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationChannel pushChannel = notificationManager.getNotificationChannel(AlarmScheduler.getDefaultCommentChannelId());
                        if (pushChannel != null) {
                            if(!pushChannel.shouldVibrate()) {
                                builder.setVibrate(null);
                            }
                        }
                    }
                }
            }

            builder.setWhen(System.currentTimeMillis());

            if (StringUtil.isNotNull(titlePushOriginal)) {
                builder.setContentTitle(titlePushOriginal);
            }
            builder.setAutoCancel(true);

            String target = "";
            Intent targetIntent = null;
            // A "test" message (any case) is replaced by a localized confirmation. It gets the
            // launcher icon and an optional default big picture. The target stays "", so none of
            // the target-specific PendingIntent branches apply.
            if (message.equalsIgnoreCase("test")) {
                message = appContext.getString(StringResourceIds.push_arrived_safely);
                builder.setTicker(appContext.getString(StringResourceIds.talsaro_push_alarm_test));
                builder.setContentText(message);

                Bitmap bm = BitmapFactory.decodeResource(appContext.getResources(), IconResources.ic_launcher);
                if (bm != null) {
                    builder.setLargeIcon(bm);
                }
                builder.setColor(ContextCompat.getColor(MyApp.get(), ColorResources.color_essential));
                builder.setSmallIcon(DrawableRes.ic_notification);

                try {
                    // Decoding failures are swallowed, so the test notification falls back to
                    // plain text.
                    Bitmap bmSmallPush = BitmapFactory.decodeResource(getResources(), DrawableRes.richnotification_default);
                    if (bmSmallPush != null) {
                        NotificationCompat.BigPictureStyle bigInteger = new NotificationCompat.BigPictureStyle();
                        bigInteger.setBigContentTitle(titlePushOriginal);
                        builder.setContentText(appContext.getString(StringResourceIds.tips_notification_expand));
                        bigInteger.setSummaryText(message);
                        bigInteger.bigPicture(bmSmallPush);
                        builder.setStyle(bigInteger);
                    }
                } catch (Exception e){
                    // nothing to do
                }
                targetIntent = new Intent();
            } else {
                String category = (String) data.get("target");
                if(category != null) {
                    target = category;
                }

                // The comment opt-out preference applies only to notice and poll targets whose
                // message contains a comment keyword.
                if(KidsPreferences.getInstance().getBoolean("mPushOffNoticeComment", false)
                        && (target.equals("notice") || target.equals("poll"))
                        && (isNoticeCommentMessage(message))) {
                    return;
                }

                String menu = (String) data.get("menu");
                // The "menu" field is passed as getIcon's second argument. Recognised categories
                // get high priority; the launcher-icon fallback gets default priority.
                int icon = getIcon(target, menu);
                if (icon == IconResources.ic_launcher) {
                    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                } else {
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                }

                String bigPictureUrl = null;
                if(data.containsKey("big_picture")) {
                    bigPictureUrl = (String) data.get("big_picture");
                }
                // The image is loaded synchronously on this thread. Any failure is logged and
                // reported, and the notification continues without a picture.
                if (StringUtil.isNotNull(bigPictureUrl)) {
                    Bitmap bm = null;
                    try {
                        BitmapDrawable drawable = new BitmapDrawable(appContext.getResources(),
                                ImageLoader.getInstance().loadImageSync(bigPictureUrl));
                        bm = drawable.getBitmap();
                    } catch (Exception e) {
                        String errorMsg = "[big_picture] download fail(" + bigPictureUrl + ")";
                        AppLog.e("push", errorMsg);
                        AppLog.e("push", e.toString());
                        AppLog.report(errorMsg, e.getMessage());
                    }
                    if (bm != null) {
                        NotificationCompat.BigPictureStyle bigInteger = new NotificationCompat.BigPictureStyle();
                        if (StringUtil.isNotNull(titlePushOriginal)) {
                            bigInteger.setBigContentTitle(titlePushOriginal);
                        }
                        builder.setContentText(appContext.getString(StringResourceIds.tips_notification_expand));
                        bigInteger.setSummaryText(message);
                        bigInteger.bigPicture(bm);
                        builder.setStyle(bigInteger);
                    }
                }
                builder.setTicker(appContext.getString(StringResourceIds.this_is_talsaro_alarm));
                // This runs after the big-picture block, so the collapsed text is always the
                // message itself, not the expand hint set there.
                builder.setContentText(message);

                // set color
                builder.setColor(ContextCompat.getColor(appContext, ColorResources.color_essential));

                // set large icon
                Bitmap bm = ImageUtil.getBitmap(appContext, icon);
                if (bm != null) {
                    builder.setLargeIcon(bm);
                }
                // set small icon
                builder.setSmallIcon(DrawableRes.ic_notification);

                // Without a resolvable destination, nothing is posted.
                Intent intent = getTargetIntent(target, data);
                if (intent == null) {
                    return;
                }

                if (target.equals("notice")
                        || target.equals("poll")
                        || target.equals("album")
                        || target.equals("report")
                        || target.equals("bbs")) {
                    // isDirectComment is added only for these five exact target names when the
                    // message contains a comment keyword.
                    if(isNoticeCommentMessage(message)) {
                        intent.putExtra("isDirectComment", true);
                    }
                }

                // matches with a literal pattern is an exact full-string match. class_in_charge is
                // read after belong_to_class, so it wins when both are present.
                if (target.matches("teacher_join") || target.matches("child_join")) {
                    if (data.containsKey("center")) {
                        String centerId = (String) data.get("center");
                        if (StringUtil.isNotNull(centerId)) {
                            intent.putExtra("center_id", Long.valueOf(centerId));
                        }
                    }

                    if (data.containsKey("belong_to_class")) {
                        String classId = (String) data.get("belong_to_class");
                        if (StringUtil.isNotNull(classId)) {
                            intent.putExtra("class_id", Long.valueOf(classId));
                        }
                    }

                    if (data.containsKey("class_in_charge")) {
                        String classId = (String) data.get("class_in_charge");
                        if (StringUtil.isNotNull(classId)) {
                            intent.putExtra("class_id", Long.valueOf(classId));
                        }
                    }
                } else if (target.matches("child_accept|teacher_accept|instructor_accept|child_reject|teacher_reject")
                        && MyApp.getMyApp().getLatestActivity() instanceof MainActivity) {
                    MainActivity activity = (MainActivity) MyApp.getMyApp().getLatestActivity();
                    if (!activity.isFinishing()) {
                        activity.apiGetinfo();
                    }
                }

                // A per-notification action keeps otherwise equal intents distinct under
                // Intent.filterEquals. Scheduled disabled and denied intents are left without it
                // because they share one fixed request code below.
                if (StringUtil.isNull(intent.getAction()) && !AlarmCodeMapper.isScheduledDisabledType(target) && !AlarmCodeMapper.isScheduledDeniedType(target)) {
                    intent.setAction("notification_" + notiId);
                }

                targetIntent = intent;
                if(!"datacall_dropped".equals(target)) {
                    // Dropped-call intents do not receive the notification id extra.
                    targetIntent.putExtra("notification_id", notiId);
                    AppLog.i("MyFirebaseMsgService", "Pushmsg=" + data.toString());
                }
            }

            targetIntent.putExtra("isFromFcm", true);

            // 외부 링크/스킴으로 여는 target 은 부모 스택 없이 PendingIntent 를 만든다.
            if ("link".equals(target)
                    || "datacall_dropped".equals(target)
                    || ("pay".equals(target) && !isUriHostMatch("link", data, "cnerp"))
                    || "interview_parent".equals(target)
                    || "consent_created".equals(target) || "consent_remind".equals(target) || "consent_modified".equals(target)	// 동의서 푸시
                    ) {
                int mode = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntentFlags.FLAG_IMMUTABLE;
                PendingIntent.getActivity(appContext, notiId, targetIntent, mode).cancel();
                builder.setContentIntent(PendingIntent.getActivity(appContext, notiId, targetIntent, mode));
            }

            // 히스토리 스택 없이 기존 화면을 재사용하도록 플래그를 설정한다.
            else if (AlarmCodeMapper.isScheduledDisabledType(target) || AlarmCodeMapper.isScheduledDeniedType(target) || "interview_center".equals(target)) {
                targetIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                targetIntent.removeExtra("notification_id");

                int requestCode = 0;
                builder.setContentIntent(PendingIntent.getActivity(appContext, requestCode, targetIntent, PendingIntentFlags.FLAG_IMMUTABLE));
            }
            else {
                // Default path: clear activities above the target and build the parent back stack.
                // Cancelling first forces a fresh PendingIntent for this notification id.
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                createPendingIntent(targetIntent, notiId).cancel();
                builder.setContentIntent(createPendingIntent(targetIntent, notiId));
            }

            Notification notification = null;
            Notification summaryNotification = null;
            if ("datacall_dropped".equalsIgnoreCase(target)) {
                builder.setAutoCancel(true);
                builder.setGroup("com.dradalia.talsaro.DROPPED_DATA_CALL_GROUP_KEY");
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                if (Build.VERSION.SDK_INT >= 26) {
                    // Creating a channel that already exists does not reset the user's importance
                    // or sound settings, so this call can run on every dropped-call push.
                    NotificationChannel channel = new NotificationChannel("KINOLINK_CHANNEL_ID", getString(StringResourceIds.connecting_call_channel_name), NotificationManager.IMPORTANCE_HIGH);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    channel.enableLights(true);
                    channel.setShowBadge(true);
                    channel.enableVibration(true);
                    channel.setSound(null, null);
                    NotificationManager manager = MyApp.get().getSystemService(NotificationManager.class);
                    manager.createNotificationChannel(channel);
                }
                notification = builder.build();
                // The summary shares the dropped-call group key, and GROUP_ALERT_CHILDREN makes
                // only the individual notifications alert, not the summary.
                summaryNotification = new NotificationCompat.Builder(MyApp.get(), "KINOLINK_CHANNEL_ID")
                        .setStyle(new NotificationCompat.InboxStyle().setSummaryText(getString(StringResourceIds.connecting_missed_call_summary_text)))
                        .setSmallIcon(DrawableRes.ic_notification)
                        .setColor(ContextCompat.getColor(MyApp.get(), ColorResources.color_essential))
                        .setGroup("com.dradalia.talsaro.DROPPED_DATA_CALL_GROUP_KEY")
                        .setGroupSummary(true)
                        .setAutoCancel(true)
                        .setPublicVersion(notification)
                        .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                        .build();
            } else {
                notification = builder.build();
            }
            int SDK_INT = android.os.Build.VERSION.SDK_INT;
            if (SDK_INT < 26) {
                // Below API 26, sound and vibration come from app preferences instead of channels.
                // Quiet hours clear both, after they have been set.
                notification.defaults = 0;

                if (KidsPreferences.getInstance().getBoolean("pushSoundOn", true)) {
                    notification.defaults |= Notification.DEFAULT_SOUND;
                }
                if (KidsPreferences.getInstance().getBoolean("pushVibrateOn", false)) {
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                }

                // 매너모드일 경우의 처리
                if(isMannerMode(calNow)) {
                    notification.defaults = 0;
                }
            }

            // The alarm-center refresh is throttled to pushes more than 5000 ms apart. With
            // lastPushTime 10000 and curTime 14000, the difference is 4000, so the refresh is
            // skipped. At 16000 it runs.
            if (curTime - lastPushTime > 5000) {
                UserPreferences.getInstance().putLong("lastRecievePushTime_2", System.currentTimeMillis()).commit();

                if (MyApp.getMyApp().getLatestActivity() instanceof MainActivity) {
                    apiNotification();
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if(isNoticeCommentMessage(message)) {
                    // On API 24+, each comment push also re-posts a group summary under fixed id
                    // 1002. The dropped-call summary uses the same id, so either one replaces the
                    // other.
                    Notification summary = new NotificationCompat.Builder(MyApp.get(), AlarmScheduler.getCommentSummaryChannelId())
                            .setSmallIcon(DrawableRes.ic_notification)
                            .setColor(ContextCompat.getColor(MyApp.get(), ColorResources.color_essential))
                            .setStyle(new NotificationCompat.InboxStyle()
                                    .setBigContentTitle(titlePushOriginal)
                                    .setSummaryText(appContext.getString(StringResourceIds.comment_summary)))
                            .setGroup(AlarmScheduler.getDefaultCommentChannelId())
                            .setGroupSummary(true).setAutoCancel(true).build();

                    notificationManager.notify(1002, summary);
                }
            }

            // Stored only for notifications that reached this point, after the throttle check has
            // used the old value.
            KidsPreferences.getInstance().putLong("lastPushTime", curTime).commit();

            if ("datacall_dropped".equalsIgnoreCase(target)) {
                notificationManager.notify(notiId, notification);
                if (summaryNotification != null) {
                    notificationManager.notify(1002, summaryNotification);
                }
            } else {
                notificationManager.notify(notiId, notification);
            }
        }
    }

    /**
     * Refreshes device info and passes the new token to the push handler.
     */
    private void sendRegisterToken(String regToken) {
        AppLog.i("MyFirebaseMsgService", "TOKEN - sendRegister");
        deviceInfoManager.updateDeviceInfoWithGlobalScope(true);
        pushMessageHandler.registerOnNewToken(regToken);
    }

    /**
     * Decides whether now falls inside the user's quiet hours. Times are HHmm integers, and start
     * > end means the window wraps past midnight. With the defaults 2100–0800, 22:30 gives 2230
     * and is quiet, while 12:00 gives 1200, which is above 800 and below 2100, so it is not quiet.
     * Both ends are inclusive. Equal start and end covers only that one minute. A non-numeric
     * stored time throws NumberFormatException.
     */
    public boolean isMannerMode(Calendar cal) {
        int startTime;
        int endTime;
        boolean checkTime = KidsPreferences.getInstance().getBoolean("pushNightOff", true);
        if(checkTime) {
            startTime = Integer.parseInt(KidsPreferences.getInstance().getString("pushNightOffStartTime", "2100"));
            endTime = Integer.parseInt(KidsPreferences.getInstance().getString("pushNightOffEndTime", "0800"));
            String curTimeStr = String.format("%02d%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
            int curTime = Integer.parseInt(curTimeStr);
            if(startTime > endTime) {
                if(curTime > endTime && startTime > curTime) {
                    return false;
                }
            } else {
                if(startTime > curTime || curTime > endTime) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AppLog.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (!remoteMessage.getData().isEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            showNotification(remoteMessage);
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is stored locally before it is sent to the server and to the push handler.
        super.onNewToken(token);
        PushTokenHelper.setPushTokenByFMS(token);
        sendRegisterToken(token);
    }

    private static void putLongExtraFromMap(Intent intent, String key, Map data) {
        putLongExtraFromMapKey(intent, key, data, key);
    }

    /**
     * Copies a numeric string from the data map into a long extra under a possibly different name.
     * A null intent or map, an empty key, an empty value or a non-numeric value all leave the
     * intent unchanged.
     */
    private static void putLongExtraFromMapKey(Intent intent, String extraKey, Map data, String key) {
        if(intent != null && data != null) {
            if(!StringUtil.isNull(extraKey) && !StringUtil.isNull(key)) {
                String centerId = (String) data.get(key);
                if (StringUtil.isNotNull(centerId)) {
                    try {
                        long centerIdLong = Long.parseLong(centerId);
                        intent.putExtra(extraKey, centerIdLong);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
