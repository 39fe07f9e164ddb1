/*
 * Builds a platform RemoteAction from an icon, title, content description and pending intent,
 * passing each argument unchanged to its constructor.
 */
package com.dradalia.talsaro.datacall;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public abstract class RemoteActionFactory {
   public static RemoteAction createRemoteAction(Icon icon, CharSequence title, CharSequence contentDescription, PendingIntent intent) {
      return new RemoteAction(icon, title, contentDescription, intent);
   }
}
