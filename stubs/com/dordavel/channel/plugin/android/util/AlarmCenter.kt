// Stand-in for the support-chat plugin's popup alarm (the plugin is not served): the device's notification sound.
package com.dordavel.channel.plugin.android.util

import android.content.Context
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper

object AlarmCenter {
    /** Plays the notification sound for [playTimeMillis]. */
    @JvmStatic
    fun alarm(context: Context, playTimeMillis: Long) {
        val ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)) ?: return
        ringtone.play()
        Handler(Looper.getMainLooper()).postDelayed({ ringtone.stop() }, playTimeMillis)
    }
}
