/*
 * Shows and edits the app's notification preferences. Each switch row keeps its on/off state as a
 * Boolean in its layout's tag. onCreate fills those tags from AppPreferences, and onClick later
 * reads a tag, flips it, redraws the row through its update method and commits the new value under
 * the same key. The night-off start and end times are stored the same way, as "HHmm" strings in
 * the time buttons' tags. On API 26 and later the sound and vibrate rows open the system channel
 * settings instead of toggling, and a channel reset row is shown.
 */
package com.dradalia.talsaro

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.dradalia.talsaro.data.AppPreferences
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.DateFormatUtil

class AppAlarmSettingActivity : BaseActivity(), View.OnClickListener {
    /**
     * Cancels the progress popup held in mProgress before the base class tears the activity down.
     */
    override fun onDestroy() {
        PopupHelper.cancelProgress(mProgress)
        super.onDestroy()
    }

    /**
     * Opens a time picker that starts at the time held in the button's tag. The listener then
     * writes the picked time back to that button and to its preference key.
     */
    private fun showTimePicker(button: Button) {
        // 선택한 시각을 "HHmm" 형식의 문자열로 저장
        val listener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            val hour = String.format("%02d%02d", hourOfDay, minute)
            // Tells the two buttons apart by comparing them with the views found by id. A button
            // that matches neither is ignored, so nothing is saved for it.
            if (button == findViewById<View>(R.id.btnStartTime) as Button) {
                updateTimeButtons(hour, null)
                AppPreferences.getInstance().putString("pushNightOffStartTime", hour).commit()
            } else if (button == findViewById<View>(R.id.btnEndTime) as Button) {
                updateTimeButtons(null, hour)
                AppPreferences.getInstance().putString("pushNightOffEndTime", hour).commit()
            }
        }
        // The tag must hold at least four digits. For example, "2100" gives hour 21 and minute 0,
        // while a shorter or non-numeric tag makes substring or toInt throw.
        val hour = (button.tag as String).substring(0, 2).toInt()
        val minute = (button.tag as String).substring(2, 4).toInt()
        // Passing false asks for the 12-hour picker style. The listener still receives hourOfDay
        // from 0 to 23.
        val dialog = TimePickerDialog(this, listener, hour, minute, false)
        dialog.show()
    }

    /**
     * Besides redrawing the switch, this enables both time buttons only while night-off is on, so
     * the times can't be edited while it is off.
     */
    private fun updateNightOffViews(bOn: Boolean) {
        val layout = findViewById<LinearLayout>(R.id.layoutNightOff)
        layout.tag = bOn
        (findViewById<View>(R.id.imgNightOff) as ImageView).setImageResource(if (bOn) R.drawable.btn_switch_on else R.drawable.btn_switch_off)
        findViewById<Button>(R.id.btnStartTime).isEnabled = bOn
        findViewById<Button>(R.id.btnEndTime).isEnabled = bOn
    }

    /**
     * A null argument leaves that button's tag and label unchanged. This lets the picker listener
     * update one end of the range without touching the other.
     */
    private fun updateTimeButtons(strStartTime: String?, strEndTime: String?) {
        if (strStartTime != null) {
            (findViewById<View>(R.id.btnStartTime) as Button).tag = strStartTime
            (findViewById<View>(R.id.btnStartTime) as Button).text = DateFormatUtil.convertFromHourOfDay(strStartTime)
        }
        if (strEndTime != null) {
            (findViewById<View>(R.id.btnEndTime) as Button).tag = strEndTime
            (findViewById<View>(R.id.btnEndTime) as Button).text = DateFormatUtil.convertFromHourOfDay(strEndTime)
        }
    }

    /**
     * Unlike the other rows, the parameter here is named bOff, yet true still shows the "on"
     * switch image. The same value is stored under "mPushOffNoticeComment".
     */
    private fun updateNoticeCommentViews(bOff: Boolean) {
        val layout = findViewById<LinearLayout>(R.id.layoutNoticeCommentOff)
        layout.tag = bOff
        (findViewById<View>(R.id.imgNoticeCommentOff) as ImageView).setImageResource(if (bOff) R.drawable.btn_switch_on else R.drawable.btn_switch_off)
    }

    /**
     * When push is turned off, the whole alarm-receive section is hidden.
     */
    private fun updatePushViews(bOn: Boolean) {
        val layout = findViewById<LinearLayout>(R.id.layoutPush)
        layout.tag = bOn
        (findViewById<View>(R.id.imgPush) as ImageView).setImageResource(if (bOn) R.drawable.btn_switch_on else R.drawable.btn_switch_off)
        findViewById<LinearLayout>(R.id.layoutAlarmReceive).visibility = if (bOn) View.VISIBLE else View.GONE
    }

    private fun updateSoundViews(bOn: Boolean) {
        val layout = findViewById<LinearLayout>(R.id.layoutSound)
        layout.tag = bOn
        (findViewById<View>(R.id.imgSound) as ImageView).setImageResource(if (bOn) R.drawable.btn_switch_on else R.drawable.btn_switch_off)
    }

    private fun updateVibrateViews(bOn: Boolean) {
        val layout = findViewById<LinearLayout>(R.id.layoutVibrate)
        layout.tag = bOn
        (findViewById<View>(R.id.imgVibrate) as ImageView).setImageResource(if (bOn) R.drawable.btn_switch_on else R.drawable.btn_switch_off)
    }

    /**
     * Every toggle branch follows the same order: read the tag, redraw with the inverted value,
     * then commit that value. The tag cast fails if onCreate did not set the tag first.
     */
    override fun onClick(view: View?) {
        val nCurrApiVersion = android.os.Build.VERSION.SDK_INT
        when (view?.id) {
            R.id.layoutPush -> {
                val layout = findViewById<LinearLayout>(R.id.layoutPush)
                val bOn = layout.tag as Boolean
                updatePushViews(!bOn)
                AppPreferences.getInstance().putBoolean("pushOn", !bOn).commit()
            }
            R.id.layoutProblem -> {
                val intent = Intent(this@AppAlarmSettingActivity, AppPushProblemActivity::class.java)
                startActivity(intent)
            }
            // From API 26 (O) the sound row opens the system settings for
            // AlarmScheduler.defaultChannelId instead of flipping "pushSoundOn". On that path the
            // stored preference is not changed.
            R.id.layoutSound -> if (nCurrApiVersion >= Build.VERSION_CODES.O) {
                val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, AlarmScheduler.defaultChannelId)
                startActivity(intent)
            } else {
                val layout = findViewById<LinearLayout>(R.id.layoutSound)
                val bOn = layout.tag as Boolean
                updateSoundViews(!bOn)
                AppPreferences.getInstance().putBoolean("pushSoundOn", !bOn).commit()
            }
            // From API 26 the vibrate row opens the system settings for
            // AlarmScheduler.defaultCommentChannelId, and "pushVibrateOn" is left as it is.
            R.id.layoutVibrate -> if (nCurrApiVersion >= Build.VERSION_CODES.O) {
                val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, AlarmScheduler.defaultCommentChannelId)
                startActivity(intent)
            } else {
                val layout = findViewById<LinearLayout>(R.id.layoutVibrate)
                val bOn = layout.tag as Boolean
                updateVibrateViews(!bOn)
                AppPreferences.getInstance().putBoolean("pushVibrateOn", !bOn).commit()
            }
            R.id.layoutNoticeCommentOff -> {
                val layout = findViewById<LinearLayout>(R.id.layoutNoticeCommentOff)
                val bOn = layout.tag as Boolean
                updateNoticeCommentViews(!bOn)
                AppPreferences.getInstance().putBoolean("mPushOffNoticeComment", !bOn).commit()
            }
            R.id.layoutNightOff -> {
                val layout = findViewById<LinearLayout>(R.id.layoutNightOff)
                val bOn = layout.tag as Boolean
                updateNightOffViews(!bOn)
                AppPreferences.getInstance().putBoolean("pushNightOff", !bOn).commit()
            }
            R.id.btnStartTime, R.id.btnEndTime -> showTimePicker(view as Button)
            R.id.layoutInitNotificationSetting -> {
                // The channels are reset only if the user confirms. Both the confirm and the
                // cancel outcome are reported as events.
                PopupHelper.showSimpleConfirmDialog(this@AppAlarmSettingActivity, R.string.app_alarm_reset_notification_title, R.string.homework_detail_comment_delete_confirm_msg, R.string.yes, R.string.no,
                        object : PopupHelper.ConfirmCallback {
                            override fun onCompleted(strRet: String) {
                                // Deleting comes before init, so the channels are created again
                                // from scratch.
                                AlarmScheduler.deleteNotificationChannel()
                                AlarmScheduler.initNotificationChannel()
                                PopupHelper.showToast(this@AppAlarmSettingActivity, R.string.app_alarm_done_reset_notification, 0)
                                reportGaEvent("popup", "ok", "resetNotification", 0)
                            }

                            override fun onCancelled(bBySysBtn: Boolean) {
                                reportGaEvent("popup", "no", "resetNotification", 0)
                            }
                        })
                // This click event is reported when the dialog is requested, separately from the
                // later confirm or cancel events.
                reportGaEvent("appPush", "click", "resetNotification", 0)
            }
            R.id.layoutReminder -> {
                reportGaEvent("appPush", "click", "reportReminder", 0)
                val intent = Intent(this@AppAlarmSettingActivity, ReminderSettingActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * The views must be updated here before any click arrives, because onClick depends on the tags
     * set by the update methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_alarm_setting)
        setStatusBarColor(R.color.toolbar_status_bg)
        updateUI_toolbar(findViewById<View>(R.id.toolbar) as Toolbar, R.string.app_alarm_setting_title, R.color.white, R.color.blue_file_bar)
        // Default values when nothing is stored: sound on, vibrate off, notice comment off.
        updateSoundViews(AppPreferences.getInstance().getBoolean("pushSoundOn", true))
        updateVibrateViews(AppPreferences.getInstance().getBoolean("pushVibrateOn", false))
        updateNoticeCommentViews(AppPreferences.getInstance().getBoolean("mPushOffNoticeComment", false))
        // By default night-off is on, running from 21:00 ("2100") to 08:00 ("0800").
        updateNightOffViews(AppPreferences.getInstance().getBoolean("pushNightOff", true))
        updateTimeButtons(AppPreferences.getInstance().getString("pushNightOffStartTime", "2100"),
                AppPreferences.getInstance().getString("pushNightOffEndTime", "0800"))
        updatePushViews(AppPreferences.getInstance().getBoolean("pushOn", true))
        // The reminder row appears only when InfoManager.amIParent() returns true.
        findViewById<LinearLayout>(R.id.layoutReminder).visibility = if (InfoManager.amIParent()) View.VISIBLE else View.GONE
        // The reset row starts hidden and is shown again below only on API 26 and later. On older
        // versions it stays hidden.
        findViewById<LinearLayout>(R.id.layoutInitNotificationSetting).visibility = View.GONE
        // On these versions the sound and vibrate rows open channel settings, so their switch
        // images are hidden and their summaries are replaced.
        if (Build.VERSION.SDK_INT >= 26) {
            (findViewById<View>(R.id.lblSoundOrDefault) as TextView).text = getString(R.string.app_alarm_notice_default_sound_summary)
            (findViewById<View>(R.id.lblVibrateOrComment) as TextView).text = getString(R.string.app_alarm_notice_default_vibrate_summary)
            (findViewById<View>(R.id.imgSound) as ImageView).visibility = View.GONE
            (findViewById<View>(R.id.imgVibrate) as ImageView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutInitNotificationSetting).visibility = View.VISIBLE
        }
    }
}
