/*
 * Forwards broadcasts that ask to change the call's audio output to one registered callback, as an
 * AudioDevice. The intent carries the device as its enum ordinal under "OUTPUT_MODE", and any
 * other action is ignored. setOnOutputModeChanged replaces any earlier callback and returns the
 * receiver, so it can be chained when the receiver is registered.
 */
package com.dradalia.talsaro.datacall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sendbird.calls.AudioDevice

class AudioOutputModeReceiver : BroadcastReceiver() {
    private var outputModeListener: ((AudioDevice) -> Unit)? = null

    companion object {
        private val TAG: String = AudioOutputModeReceiver::class.java.simpleName

        const val ACTION_CHANGE_OUTPUT_MODE = "ACTION_CHANGE_OUTPUT_MODE"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action

        if (intent == null || action != ACTION_CHANGE_OUTPUT_MODE) {
            return
        }

        // A missing extra falls back to EARPIECE. getOrNull turns an out-of-range ordinal, such as
        // -1, into null, so no callback runs.
        val outputMode = intent.getIntExtra("OUTPUT_MODE", AudioDevice.EARPIECE.ordinal)
        val audioDevice = AudioDevice.values().getOrNull(outputMode)

        // Only these four devices reach the listener. Any other AudioDevice value is dropped.
        if (audioDevice != null &&
            (audioDevice == AudioDevice.EARPIECE ||
                audioDevice == AudioDevice.WIRED_HEADSET ||
                audioDevice == AudioDevice.SPEAKERPHONE ||
                audioDevice == AudioDevice.BLUETOOTH)
        ) {
            outputModeListener?.invoke(audioDevice)
        }
    }


    fun setOnOutputModeChanged(receiver: (AudioDevice) -> Unit): AudioOutputModeReceiver {
        outputModeListener = receiver

        return this
    }
}
