package com.dradalia.talsaro;

import android.app.Activity;

import com.dradalia.talsaro.util.AppCalendar;

import java.util.Calendar;

/**
 * Checks a chosen send time of the older read screens' scheduled comments against the server
 * clock (AppCalendar): in the past, within 10 minutes, or at or after midnight maxDays days ahead
 * fails; otherwise it passes. A null time runs no callback.
 */
public class ScheduleChecker {

    public static void doIfScheduledSendAvailableWithServerTime(Activity activity, Calendar cal, int maxDays,
                                                                ScheduleCallback callback) {
        if (cal == null || activity.isFinishing()) return;
        Calendar now = AppCalendar.getInstance().getCalendar();
        Calendar tenMinutesLater = AppCalendar.getInstance().getCalendar();
        tenMinutesLater.add(Calendar.MINUTE, 10);
        Calendar limit = AppCalendar.getInstance().getCalendar();
        limit.add(Calendar.DATE, maxDays);
        limit.set(Calendar.HOUR_OF_DAY, 0);
        limit.set(Calendar.MINUTE, 0);

        if (!cal.after(now)) {
            callback.onPastFailed();
        } else if (!cal.after(tenMinutesLater)) {
            callback.until10MinFailed();
        } else if (!cal.before(limit)) {
            callback.onFutureFailed();
        } else {
            callback.onPassed();
        }
    }
}
