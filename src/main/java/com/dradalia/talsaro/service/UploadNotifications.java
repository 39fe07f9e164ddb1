/*
 * Builds the broadcast PendingIntent that asks for one upload, named by its id, to be cancelled.
 */
package com.dradalia.talsaro.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dradalia.talsaro.util.PendingIntentFlags;

/**
 * Helper class to provide actions to delegates.
 */
public abstract class UploadNotifications {
    /**
     * The action used to trigger a cancel upload broadcast.
     */
    public static String INTENT_ACTION = "com.dradalia.talsaro.notification.action";

    public static PendingIntent getCancelUploadAction(final Context context, final int request_id, final String uploadId) {
        Intent cancelIntent = new Intent(INTENT_ACTION);
        cancelIntent.putExtra("action", "cancelUpload");
        cancelIntent.putExtra("uploadId", uploadId);
        // Pending intents match on action and request code, not extras. With FLAG_UPDATE_CURRENT,
        // a second call with the same request_id rewrites the uploadId of the first.
        return PendingIntent.getBroadcast(context, request_id, cancelIntent, PendingIntentFlags.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
