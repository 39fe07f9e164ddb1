/*
 * Context extensions that report whether the system lets the app use background data, skip battery
 * optimization and show notifications. The channel check runs in order through the app-wide
 * switch, then the optional group, then the channel's importance. Below API 26, passing the
 * earlier checks is enough. On API 26–27, true is returned without reading the channel. From API
 * 28, a channel or group list that exists but has no matching id throws IllegalArgumentException,
 * so callers must handle it.
 */
package app.date

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat

/**
 * Returns true below API 24, when the service is not a ConnectivityManager, and for every status
 * except ENABLED.
 */
fun Context.isIgnoredBackgroundDataRestrictionsSettings(): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        getSystemService(Context.CONNECTIVITY_SERVICE).let { it as? ConnectivityManager }
                ?.let {
                    return it.restrictBackgroundStatus != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
                }
    }
    return true
}

fun Context.isIgnoredBatteryOptimizations(): Boolean {
    (getSystemService(Context.POWER_SERVICE) as PowerManager)
            .let {
                // Returns true when this package is exempt from battery optimization.
                return it.isIgnoringBatteryOptimizations(packageName)
            }
}

fun Context.isNotificationChannelEnabled(groupId: String?, channelId: String): Boolean {
    if (isNotificationEnabled()) {
        if (groupId == null || isNotificationGroupEnabled(groupId)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .also { notificationManager ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                val channels = notificationManager.notificationChannels
                                if (channels.isNotEmpty()) {
                                    val channel = channels.firstOrNull { it.id == channelId }
                                    if (channel != null) {
                                        // A channel counts as enabled unless its importance is
                                        // IMPORTANCE_NONE.
                                        return NotificationManager.IMPORTANCE_NONE != channel.importance
                                    } else {
                                        throw IllegalArgumentException("no match channel.")
                                    }
                                }
                                // With no channels registered, the result is false.
                                return false
                            }
                        }
                // Reached on API 26–27, where the channel itself is not inspected.
                return true
            }
        }
    }
    return false
}

fun Context.isNotificationEnabled(): Boolean {
    NotificationManagerCompat.from(this)
            .let { notificationManager ->
                return notificationManager.areNotificationsEnabled()
            }
}

fun Context.isNotificationGroupEnabled(groupId: String): Boolean {
    if (isNotificationEnabled()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .also { notificationManager ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val groups = notificationManager.notificationChannelGroups
                            if (groups.isNotEmpty()) {
                                val group = groups.firstOrNull { it.id == groupId }
                                if (group != null) {
                                    // A group counts as enabled when it is not blocked. This value
                                    // is read only from API 28.
                                    return !group.isBlocked
                                } else {
                                    throw IllegalArgumentException("no match group.")
                                }
                            }
                            // With no groups registered, the result is false.
                            return false
                        }
                    }
            return true
        }
    }
    return false
}
