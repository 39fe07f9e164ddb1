/*
 * Backs a notification-settings screen by reading and writing push options in a PreferenceStore
 * and reporting each change to the view as a UiEvent sent with fireEvent. Each setter commits its
 * key and then calls the matching no-argument update method, which reads the value back from
 * preferences and fires it, so the event carries the stored value. The no-argument update methods
 * can also be called alone to send the current state. The go and picker methods fire events, and
 * only the sound and vibrate ones below API 26 write preferences.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import android.os.Build
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.BaseViewModel
import app.preferences.PreferenceStore

class AppAlarmSettingViewModel(
    private val pref: PreferenceStore
) : BaseViewModel() {

    /**
     * commit() runs before the re-read so the getter used by updatePushOn sees the new value.
     */
    fun updatePushOn(on: Boolean) {
        pref.putBoolean("pushOn", on).commit()
        updatePushOn()
    }

    fun updateNightOff(on: Boolean) {
        pref.putBoolean("pushNightOff", on).commit()
        updateNightOff()
    }

    fun updateNoticeCommentOff(on: Boolean) {
        pref.putBoolean("mPushOffNoticeComment", on).commit()
        updateNoticeCommentOff()
    }

    /**
     * Start and end setters both fire one NightOffTime event carrying both stored times.
     */
    fun updateNightOffStartTime(time: String) {
        pref.putString("pushNightOffStartTime", time).commit()
        updateNightOffTime()
    }

    fun updateNightOffEndTime(time: String) {
        pref.putString("pushNightOffEndTime", time).commit()
        updateNightOffTime()
    }

    /**
     * Getters read preferences on every access, and defaults apply until a key is written, so push
     * and night-off start on and notice-comment-off starts off.
     */
    val pushOn: Boolean get() = pref.getBoolean("pushOn", true)

    val nightOff: Boolean get() = pref.getBoolean("pushNightOff", true)

    val noticeCommentOff: Boolean get() = pref.getBoolean("mPushOffNoticeComment", false)

    /**
     * Until a time is saved, the night-off window runs from "2100" to "0800".
     */
    val nightOffStartTime: String? get() = pref.getString("pushNightOffStartTime", "2100")

    val nightOffEndTime: String? get() = pref.getString("pushNightOffEndTime", "0800")

    val vibrateOn: Boolean get() = pref.getBoolean("pushVibrateOn", false)

    val soundOn: Boolean get() = pref.getBoolean("pushSoundOn", true)

    fun updatePushOn() = fireEvent(UiEvent.PushOn(pushOn))

    fun updateNightOff() = fireEvent(UiEvent.NightOff(nightOff))

    fun updateNoticeCommentOff() = fireEvent(UiEvent.NoticeCommentOff(noticeCommentOff))

    fun updateNightOffTime() = fireEvent(UiEvent.NightOffTime(nightOffStartTime, nightOffEndTime))

    fun updateVibrateOn() = fireEvent(UiEvent.VibrateOn(vibrateOn))

    fun updateSoundOn() = fireEvent(UiEvent.SoundOn(soundOn))

    /**
     * Reminder visibility comes from InfoManager.amIParent(), not from preferences.
     */
    fun updateReminder() = fireEvent(UiEvent.ReminderVisible(InfoManager.amIParent()))

    fun goReminderSetting() = fireEvent(UiEvent.ReminderSettingOpened())

    // Below API 26 the setting is toggled directly in preferences.
    fun goSoundSetting() {
        // From API 26 the event lets the view open the system setting, and this preference stays
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fireEvent(UiEvent.SoundSettingOpened())
        } else {
            // Flips the stored flag, so with soundOn true this writes false and fires
            // SoundOn(false).
            pref.putBoolean("pushSoundOn", !soundOn).commit()
            updateSoundOn()
        }
    }

    fun goVibrateSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fireEvent(UiEvent.VibrateSettingOpened())
        } else {
            pref.putBoolean("pushVibrateOn", !vibrateOn).commit()
            updateVibrateOn()
        }
    }

    fun goPushTest() = fireEvent(UiEvent.PushTestOpened())

    fun initNotificationSetting() = fireEvent(UiEvent.NotificationSettingOpened())

    /**
     * Gives the picker the current start time, which is either the stored value or the "2100"
     * default.
     */
    fun startTimePicker() = fireEvent(UiEvent.StringTimePicker(nightOffStartTime!!))

    fun endTimePicker() = fireEvent(UiEvent.EndTimePicker(nightOffEndTime!!))

    /**
     * The Opened classes carry no data, so the view acts on the event type alone.
     */
    sealed class UiEvent : ViewEvent() {
        data class PushOn(val enabled: Boolean) : UiEvent()
        data class NightOff(val enabled: Boolean) : UiEvent()
        data class NoticeCommentOff(val enabled: Boolean) : UiEvent()
        data class NightOffTime(val startTime: String?, val endTime: String?) : UiEvent()

        data class VibrateOn(val enabled: Boolean) : UiEvent()

        data class SoundOn(val enabled: Boolean) : UiEvent()

        data class ReminderVisible(val enabled: Boolean) : UiEvent()

        class ReminderSettingOpened : UiEvent()

        class SoundSettingOpened : UiEvent()

        class VibrateSettingOpened : UiEvent()

        class PushTestOpened : UiEvent()

        class NotificationSettingOpened : UiEvent()

        data class StringTimePicker(val time: String) : UiEvent()

        data class EndTimePicker(val time: String) : UiEvent()
    }
}
