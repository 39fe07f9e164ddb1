/*
 * Creates and maintains the app's notification channels and their two groups on Android O and
 * later. Every channel ID is a string resource formatted with an index kept in the preference
 * "channelIndex". getChannelIndex reads that index or, on first use, finds it from existing
 * channels. deleteNotificationChannel removes the six channels under the current index and
 * advances it, so a following initNotificationChannel creates them under new IDs. Channels are
 * placed into groups whose IDs initNotificationChannelGroup registers, and
 * changeChannelNamesToLocalLanguage re-creates all six channels to refresh their text.
 */
package com.dradalia.talsaro.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.dradalia.talsaro.StringRes
import app.date.isNotificationEnabled
import app.date.isNotificationGroupEnabled
import app.preferences.PreferenceStore

class NotificationChannelManager(private val context: Context, private val mNotiMgr: NotificationManagerCompat, private val pref: PreferenceStore) {

    /**
     * Upper bound of the index. Indexes run from 0 to 99 and wrap back to 0.
     */
    private val MAX_CHANNEL_INDEX = 100

    /**
     * These flags are computed once, when the object is built, and do not follow later changes to
     * the settings.
     */
    val isNotificationEnabled: Boolean = context.isNotificationEnabled()

    val isForUserNotificationEnable: Boolean = context.isNotificationGroupEnabled(context.getString(StringRes.notification_channel_group1_id))
    val isForSystemNotificationEnable: Boolean = context.isNotificationGroupEnabled(context.getString(StringRes.notification_channel_group2_id))

    /**
     * Like the other create methods, it gets its ID through getChannelIndex, so the channel lands
     * under the current index. This method and createDefaultChannel use high importance in group
     * 1; the rest use low importance in group 2.
     */
    private fun createDefaultCommentChannel() {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(getDefaultCommentChannelId(), context.getString(StringRes.channel_name_comment), importance)
        mChannel.description = context.getString(StringRes.channel_description_comment)
        mChannel.enableLights(true)
        mChannel.setShowBadge(true)
        mChannel.lightColor = Color.GREEN
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.group = context.getString(StringRes.notification_channel_group1_id)

        mNotiMgr.createNotificationChannel(mChannel)

    }

    /**
     * Takes the system channel name and description, shows no badge and turns vibration off.
     */
    private fun createCommentSummaryChannel() {
        val importance = NotificationManager.IMPORTANCE_LOW
        val mChannel: NotificationChannel = NotificationChannel(getCommentSummaryChannelId(), context.getString(StringRes.channel_name_system), importance)
        mChannel.description = context.getString(StringRes.channel_description_system)
        mChannel.enableLights(true)
        mChannel.setShowBadge(false)
        mChannel.enableVibration(false)
        mChannel.lightColor = Color.GREEN
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.group = context.getString(StringRes.notification_channel_group2_id)

        mNotiMgr.createNotificationChannel(mChannel)

    }

    private fun createDefaultChannel() {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(getDefaultChannelId(), context.getString(StringRes.channel_name_default), importance)
        mChannel.description = context.getString(StringRes.channel_description_default)
        mChannel.enableLights(true)
        mChannel.setShowBadge(true)
        mChannel.lightColor = Color.GREEN
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.group = context.getString(StringRes.notification_channel_group1_id)

        mNotiMgr.createNotificationChannel(mChannel)
    }

    private fun createMannerModeCommentChannel() {
        val importance = NotificationManager.IMPORTANCE_LOW
        val mChannel = NotificationChannel(getMannerModeCommentChannelId(), context.getString(StringRes.channel_name_manner_mode_comment), importance)
        mChannel.description = context.getString(StringRes.channel_description_manner_mode)
        mChannel.enableLights(true)
        mChannel.setShowBadge(true)
        mChannel.lightColor = Color.GREEN
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.group = context.getString(StringRes.notification_channel_group2_id)

        mNotiMgr.createNotificationChannel(mChannel)
    }

    private fun createMannerModeChannel() {
        val importance = NotificationManager.IMPORTANCE_LOW
        val mChannel = NotificationChannel(getMannerModeChannelId(), context.getString(StringRes.channel_name_manner_mode), importance)
        mChannel.description = context.getString(StringRes.channel_description_manner_mode)
        mChannel.enableLights(true)
        mChannel.setShowBadge(true)
        mChannel.lightColor = Color.GREEN
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.group = context.getString(StringRes.notification_channel_group2_id)

        mNotiMgr.createNotificationChannel(mChannel)

    }

    private fun createLoadingChannel() {
        val importance = NotificationManager.IMPORTANCE_LOW

        val mChannel = NotificationChannel(getLoadingChannelId(), context.getString(StringRes.channel_name_progressbar), importance)

        mChannel.description = context.getString(StringRes.channel_description_progressbar)
        mChannel.enableLights(true)
        mChannel.setShowBadge(false)
        mChannel.lightColor = Color.GREEN
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.group = context.getString(StringRes.notification_channel_group2_id)

        mNotiMgr.createNotificationChannel(mChannel)

    }

    /**
     * Calling createNotificationChannel with an existing ID updates the stored name and
     * description. This therefore rewrites the text of all six channels in the current locale,
     * while settings the user changed are kept.
     */
    fun changeChannelNamesToLocalLanguage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createDefaultChannel()
            createDefaultCommentChannel()
            createCommentSummaryChannel()

            createLoadingChannel()
            createMannerModeChannel()
            createMannerModeCommentChannel()
        }
    }

    /**
     * All six IDs are computed before the index moves, so the channels deleted are those under the
     * old index.
     */
    fun deleteNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotiMgr.deleteNotificationChannel(getDefaultChannelId())
            mNotiMgr.deleteNotificationChannel(getDefaultCommentChannelId())
            mNotiMgr.deleteNotificationChannel(getCommentSummaryChannelId())
            mNotiMgr.deleteNotificationChannel(getLoadingChannelId())
            mNotiMgr.deleteNotificationChannel(getMannerModeChannelId())
            mNotiMgr.deleteNotificationChannel(getMannerModeCommentChannelId())
        }

        // The index advances even below Android O, and it wraps: 5 becomes 6, while 99 becomes
        // 100, which reaches the limit and is stored as 0. No new channels are created here, so
        // initNotificationChannel must follow.
        val channelIndex = (getChannelIndex() + 1)
        pref.putInt("channelIndex", if (MAX_CHANNEL_INDEX <= channelIndex) 0 else channelIndex).commit()
    }

    fun getChannelIndex(): Int {
        // On Android O and later with no stored index, scans indexes 0 to 99 for an existing
        // default channel and stores the first match, or 0 if none exists. For example, a channel
        // installed under index 3 makes this return and save 3. Below O it returns the stored
        // value or 0 and never writes.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && pref.getInt("channelIndex", -1) == -1) {
            for (i in 0 until MAX_CHANNEL_INDEX) {
                // Each step asks the system for one channel, so a first call can make up to 100
                // lookups. Once the index is stored, later calls only read the preference.
                val channel = mNotiMgr.getNotificationChannel(context.getString(StringRes.default_notification_channel_id, i))
                if (channel != null) {
                    pref.putInt("channelIndex", i).commit()
                    return i
                }
            }
            pref.putInt("channelIndex", 0).commit()
            0
        } else {
            pref.getInt("channelIndex", 0)
        }
    }

    /**
     * Each ID getter calls getChannelIndex, so the first ID requested may trigger the scan and a
     * preference write.
     */
    fun getCommentSummaryChannelId():String {
        return context.getString(StringRes.comment_summary_notification_channel_id, getChannelIndex())
    }

    fun getDefaultChannelId(): String {
        return context.getString(StringRes.default_notification_channel_id, getChannelIndex())
    }

    fun getDefaultCommentChannelId(): String {
        return context.getString(StringRes.comment_notification_channel_id, getChannelIndex())
    }

    fun getLoadingChannelId(): String {
        return context.getString(StringRes.progress_notification_channel_id, getChannelIndex())
    }

    /**
     * Exposes the index limit so callers can apply the same 100-entry range.
     */
    fun getMAX_CHANNEL_INDEX(): Int {
        return MAX_CHANNEL_INDEX

    }

    fun getMannerModeChannelId(): String {
        return context.getString(StringRes.manner_mode_notification_channel_id, getChannelIndex())
    }

    fun getMannerModeCommentChannelId(): String {
        return context.getString(StringRes.manner_mode_comment_notification_channel_id, getChannelIndex())
    }

    /**
     * Each channel is created only when no channel exists under its current ID. Channels already
     * present, and any settings the user changed on them, are left alone.
     */
    fun initNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotiMgr.getNotificationChannel(getDefaultChannelId()) == null) {
            createDefaultChannel()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotiMgr.getNotificationChannel(getDefaultCommentChannelId()) == null) {
            createDefaultCommentChannel()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotiMgr.getNotificationChannel(getCommentSummaryChannelId()) == null) {
            createCommentSummaryChannel()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotiMgr.getNotificationChannel(getLoadingChannelId()) == null) {
            createLoadingChannel()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotiMgr.getNotificationChannel(getMannerModeChannelId()) == null) {
            createMannerModeChannel()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotiMgr.getNotificationChannel(getMannerModeCommentChannelId()) == null) {
            createMannerModeCommentChannel()
        }

    }

    /**
     * Registers the two group IDs the channels refer to. Group 1 holds the default and comment
     * channels; group 2 holds the summary, manner-mode and loading channels.
     */
    fun initNotificationChannelGroup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id1 = context.getString(StringRes.notification_channel_group1_id)
            val group1 = NotificationChannelGroup(id1, context.getString(StringRes.notification_for_user))

            mNotiMgr.createNotificationChannelGroup(group1)

            val id2 = context.getString(StringRes.notification_channel_group2_id)
            val group2 = NotificationChannelGroup(id2, context.getString(StringRes.notification_for_system))

            mNotiMgr.createNotificationChannelGroup(group2)
        }
    }

    companion object {
        fun getNotiMgr() {}
    }
}
