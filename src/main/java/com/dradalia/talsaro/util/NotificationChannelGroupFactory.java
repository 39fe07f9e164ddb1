/*
 * Wraps the platform NotificationChannelGroup constructor in a static method that passes id and
 * name through unchanged.
 */
package com.dradalia.talsaro.util;

import android.app.NotificationChannelGroup;

public abstract class NotificationChannelGroupFactory {

    public static NotificationChannelGroup createNotificationChannelGroup(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }
}
