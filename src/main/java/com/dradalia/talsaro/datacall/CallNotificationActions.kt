/*
 * Builds the RemoteAction list for a call notification. It always holds a hang-up action, which
 * opens ConnectingActivity with ACTION_CLOSE. When an audio device is known, an output-mode action
 * comes first and broadcasts that device's ordinal to AudioOutputModeReceiver. The "OUTPUT_MODE"
 * key and ACTION_CHANGE_OUTPUT_MODE match what that receiver reads, so the two classes must change
 * together.
 */
package com.dradalia.talsaro.datacall

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import androidx.annotation.DrawableRes
import com.sendbird.calls.AudioDevice
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity

class CallNotificationActions(private val context: Context) {


    /**
     * The extra is used only on the broadcast branch. Activity actions take just the action name,
     * so the default pair does not matter for them.
     */
    private fun buildRemoteAction(
        @DrawableRes iconResource: Int,
        extra: Pair<String, AudioDevice> = KEY_OUTPUT_MODE to AudioDevice.EARPIECE,
        actionName: String,
        isActivityAction: Boolean
    ): RemoteAction {

        val icon = Icon.createWithResource(context, iconResource)
        val title = REMOTE_ACTION_TITLE
        val description = REMOTE_ACTION_CONTENT_DESCRIPTION
        val pendingIntent = if (isActivityAction) {
            val intent = Intent(context, ConnectingActivity::class.java).setAction(actionName)

            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent built from
            // an equal intent before this one is made. FLAG_IMMUTABLE stops the holder of the
            // notification from changing the intent.
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            // This intent names only an action and has no target class. Only receivers registered
            // for ACTION_CHANGE_OUTPUT_MODE get it, with the device stored as an Int ordinal.
            val intent = Intent(actionName)
                .putExtra(extra.first, extra.second.ordinal)

            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        return RemoteAction(icon, title, description, pendingIntent)
    }


    /**
     * A null device means no output switch is offered, so the list holds only the hang-up action.
     */
    fun getRemoteActions(audioDevice: AudioDevice?): ArrayList<RemoteAction> {
        if (audioDevice == null) {
            return arrayListOf(
                buildRemoteAction(
                    iconResource = DrawableResources.vic_call_end,
                    actionName = ACTION_CLOSE,
                    isActivityAction = true,
                )
            )
        }

        // EARPIECE and WIRED_HEADSET share the smartphone icon.
        val audioDeviceIconResource = when (audioDevice) {
            AudioDevice.EARPIECE -> DrawableResources.vic_smartphone
            AudioDevice.WIRED_HEADSET -> DrawableResources.vic_smartphone
            AudioDevice.BLUETOOTH -> DrawableResources.vic_bluetooth_black
            AudioDevice.SPEAKERPHONE -> DrawableResources.vic_speaker_phone
            else -> -1
        }
        return arrayListOf(
            buildRemoteAction(
                iconResource = audioDeviceIconResource,
                extra = KEY_OUTPUT_MODE to audioDevice,
                actionName = AudioOutputModeReceiver.ACTION_CHANGE_OUTPUT_MODE,
                isActivityAction = false
            ),
            buildRemoteAction(
                iconResource = DrawableResources.vic_call_end,
                actionName = ACTION_CLOSE,
                isActivityAction = true
            )
        )
    }

    companion object {
        private const val KEY_OUTPUT_MODE = "OUTPUT_MODE"
        private const val ACTION_CLOSE = "ACTION_CLOSE"
        /**
         * These strings are passed unchanged as the action's title and content description.
         */
        private const val REMOTE_ACTION_TITLE = "REMOTE_ACTION_TITLE"
        private const val REMOTE_ACTION_CONTENT_DESCRIPTION = "REMOTE_ACTION_CONTENT_DESCRIPTION"
    }
}
