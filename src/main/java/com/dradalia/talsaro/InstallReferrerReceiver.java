/*
 * Logs the action of each received broadcast, or an empty string for a null intent, and prints the
 * stack trace of any exception instead of rethrowing it.
 */
package com.dradalia.talsaro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.AppLog;

public class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            AppLog.d("InstallReferrerReceiver", intent != null ? intent.getAction() : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
