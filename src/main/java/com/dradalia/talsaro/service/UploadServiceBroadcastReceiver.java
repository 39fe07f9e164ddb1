/*
 * Filters broadcasts first by action, then by accepts on the carried UploadInfo, and routes each
 * status code to one of the empty UploadListener callbacks, so a subclass overrides only the
 * events it needs. register must be called before events can arrive, and unregister is harmless
 * when the receiver was never registered.
 */
package com.dradalia.talsaro.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Receives the upload events that UploadService broadcasts and hands those that it accepts to
 * the callbacks that subclasses override. register and unregister tie it to a context.
 */
public abstract class UploadServiceBroadcastReceiver extends BroadcastReceiver implements UploadListener {

    /** Whether the upload of these events is one that this receiver listens to. */
    protected boolean accepts(UploadInfo uploadInfo) {
        // The default returns true for any upload, including a null info when the extra is
        // missing; override it to follow only some upload ids.
        return true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are dropped before any extra is read.
        if (intent == null || !UploadService.getBroadcastAction().equals(intent.getAction())) {
            return;
        }
        // The info is read before the status so accepts can reject the event before any callback
        // runs.
        UploadInfo info = intent.getParcelableExtra(UploadService.EXTRA_UPLOAD_INFO);
        if (!accepts(info)) {
            return;
        }
        ServerResponse response = intent.getParcelableExtra(UploadService.EXTRA_SERVER_RESPONSE);
        // An absent status extra reads as 0, which reaches a callback only if 0 equals one of the
        // STATUS constants; any other unknown value falls to default and is ignored.
        switch (intent.getIntExtra(UploadService.EXTRA_STATUS, 0)) {
            case UploadService.STATUS_START:
                onStart(context, info);
                break;
            case UploadService.STATUS_PROGRESS:
                onProgress(context, info);
                break;
            case UploadService.STATUS_COMPLETED:
                onCompleted(context, info, response);
                break;
            case UploadService.STATUS_ERROR:
                // The error response is read only here because onError is the only callback that
                // takes it.
                onError(context, info, response, intent.getParcelableExtra(UploadService.EXTRA_ERROR_RESPONSE));
                break;
            case UploadService.STATUS_CANCELLED:
                onCancelled(context, info);
                break;
            default:
                break;
        }
    }

    public void register(Context context) {
        IntentFilter filter = new IntentFilter(UploadService.getBroadcastAction());
        // API 33 added the flag argument; registering as not exported keeps broadcasts from other
        // apps out.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public void unregister(Context context) {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so a second unregister call, or one made without register, is swallowed.
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }

    @Override
    public void onStart(Context context, UploadInfo uploadInfo) {
    }

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, ServerResponse errorResponse) {
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {
    }
}
