/*
 * Schedules two daily repeating alarms, an attendance alarm and a scheduled-send reminder, that
 * broadcast to ConnReceiver, and passes notification-channel setup through to
 * NotificationChannelManager. All state lives in the companion and is set by init, so init must
 * run before any channel getter or alarm method, or the lateinit fields throw. Each create method
 * reads an "HHmm" time from UserPreferences, builds today's trigger time from it and first cancels
 * the matching PendingIntent. Create and cancel rebuild the same broadcast (same action, receiver
 * class and request code 0), which is how the cancel calls find the alarm that was set.
 */
package com.dradalia.talsaro.manager

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.date.DateHelper
import app.preferences.PreferenceStore
import com.dradalia.talsaro.ConnReceiver
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.util.NotificationChannelManager
import com.dradalia.talsaro.util.PendingIntentFlags
import java.util.Calendar

class AlarmScheduler {
    companion object {
        const val ATTENDANCE_ALARM = "com.dradalia.talsaro.ATTENDANCE_ALARM"
        const val SCHEDULED_SEND_REMINDER_ALARM = "com.dradalia.talsaro.SCHEDULED_SEND_REMINDER_ALARM"

        const val DEFAULT_REMINDER_ALARM_TIME = "2000"
        const val DEFAULT_REMINDER_ALARM_WEEK = "false,true"
        const val DEFAULT_ALARM_TIME = "0930"
        const val DEFAULT_ALARM_WEEK = "true,true,true,true,true,false,false"

        /**
         * Equals 7 × 24 × 60 × 60 × 1000, one week in milliseconds.
         */
        const val ALARM_REPEATING_INTERVAL = 604800000

        private lateinit var channelUtil: NotificationChannelManager
        private lateinit var mAM: AlarmManager
        private lateinit var context: Context

        @JvmStatic
        val defaultChannelId: String
            get() = channelUtil.getDefaultChannelId()

        @JvmStatic
        val commentSummaryChannelId: String
            get() = channelUtil.getCommentSummaryChannelId()

        @JvmStatic
        val defaultCommentChannelId: String
            get() = channelUtil.getDefaultCommentChannelId()

        @JvmStatic
        val mannerModeChannelId: String
            get() = channelUtil.getMannerModeChannelId()

        @JvmStatic
        val loadingChannelId: String
            get() = channelUtil.getLoadingChannelId()

        @JvmStatic
        val mannerModeCommentChannelId: String
            get() = channelUtil.getMannerModeCommentChannelId()

        @JvmStatic
        fun init(context: Context) {
            // The alarm methods use MyApp.get() rather than this stored context.
            this.context = context

            mAM = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The channel getters, and every method down to deleteNotificationChannel, go through
            // this instance and fail if init has not run.
            channelUtil = NotificationChannelManager(context, NotificationManagerCompat.from(context), PreferenceStore())
        }


        @JvmStatic
        fun initNotificationChannel() {
            channelUtil.initNotificationChannel()
        }

        @JvmStatic
        fun changeChannelNamesToLocalLanguage() {
            channelUtil.changeChannelNamesToLocalLanguage()
        }

        @JvmStatic
        fun initNotificationChannelGroup() {
            channelUtil.initNotificationChannelGroup()
        }

        @JvmStatic
        fun changeChannelGroupNamesToLocalLanguage() {
            channelUtil.initNotificationChannelGroup()
        }

        @JvmStatic
        fun deleteNotificationChannel() {
            channelUtil.deleteNotificationChannel()
        }

        @JvmStatic
        fun createReminderAlarm() {
            // Clears any earlier reminder first, so repeated calls leave one alarm.
            cancelReminderAlarm()

            // These stay 0 when the stored time cannot be parsed, so the alarm then falls back to
            // midnight.
            var hour = 0
            var min = 0
            // With the default "2000" parsed as "HHmm", hour becomes 20 and min becomes 0.
            var calendar = DateHelper.getCalendar(UserPreferences.getInstance().getString("reminderAlarmTime", DEFAULT_REMINDER_ALARM_TIME), "HHmm")
            if (null != calendar) {
                hour = calendar.get(Calendar.HOUR_OF_DAY)
                min = calendar.get(Calendar.MINUTE)
            }

            // Only hour and minute are overwritten, so the seconds and milliseconds of the current
            // moment stay in the trigger time.
            calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, min)

            // A negative minute difference from the helper is taken to mean the target time has
            // passed today, so the first trigger moves one day later.
            if (DateHelper.getExactMinuteDiff(Calendar.getInstance(), calendar) < 0) {
                calendar.add(Calendar.DATE, 1)
            }

            val context = MyApp.get()
            // This has no FLAG_UPDATE_CURRENT, but the cancel just above has already removed any
            // matching intent.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, Intent(SCHEDULED_SEND_REMINDER_ALARM).setClass(MyApp.get(), ConnReceiver::class.java), PendingIntentFlags.FLAG_IMMUTABLE)
            // Fires once a day from the first trigger time. On newer Android versions setRepeating
            // is inexact, so delivery can drift.
            mAM?.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
        }

        @JvmStatic
        fun cancelReminderAlarm() {
            // Rebuilds an intent with the same action, class and request code, so it matches the
            // alarm set in createReminderAlarm.
            val pendingIntent = PendingIntent.getBroadcast(MyApp.get(), 0, Intent(SCHEDULED_SEND_REMINDER_ALARM).setClass(MyApp.get(), ConnReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.FLAG_IMMUTABLE)
            mAM?.cancel(pendingIntent)
            // Cancels the PendingIntent itself as well as the alarm, so no old token stays around
            // to be reused.
            pendingIntent.cancel()
        }
        @JvmStatic
        fun createAttendanceAlarm() {
            cancelAttendanceAlarm()

            var hour = 0
            var min = 0
            // Reads the "rollbookAlarmTime" preference. The default "0930" gives 09:30, and if
            // parsing fails the alarm falls back to 00:00.
            val calendar = DateHelper.getCalendar(UserPreferences.getInstance().getString("rollbookAlarmTime", DEFAULT_ALARM_TIME), "HHmm")
            if (null != calendar) {
                hour = calendar.get(Calendar.HOUR_OF_DAY)
                min = calendar.get(Calendar.MINUTE)
            }

            val dayCalendar = Calendar.getInstance()
            dayCalendar.timeInMillis = System.currentTimeMillis()
            dayCalendar.set(Calendar.HOUR_OF_DAY, hour)
            dayCalendar.set(Calendar.MINUTE, min)

            // This uses the same past-time check as the reminder, so a time already passed today
            // starts tomorrow.
            if (DateHelper.getExactMinuteDiff(Calendar.getInstance(), dayCalendar) < 0) {
                dayCalendar.add(Calendar.DATE, 1)
            }

            val pendingIntent = PendingIntent.getBroadcast(MyApp.get(), 0, Intent(ATTENDANCE_ALARM).setClass(MyApp.get(), ConnReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.FLAG_IMMUTABLE)
            mAM?.setRepeating(AlarmManager.RTC_WAKEUP, dayCalendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
        }

        @JvmStatic
        fun cancelAttendanceAlarm() {
            val pendingIntent = PendingIntent.getBroadcast(MyApp.get(), 0, Intent(ATTENDANCE_ALARM).setClass(MyApp.get(), ConnReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntentFlags.FLAG_IMMUTABLE)
            mAM?.cancel(pendingIntent)
            pendingIntent.cancel()
        }

        @JvmStatic
        fun cancelAlarm() {
            cancelReminderAlarm()
            cancelAttendanceAlarm()
        }

    }
}
