package com.dradalia.talsaro.inapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Broadcast receiver for the billing library. This is used to listen for changes to in-progress transactions.
 */
public class IabBroadcastReceiver extends BroadcastReceiver {

    /**
     * The action indicating that one or more purchases have been updated.
     */
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    /**
     * May be null, in which case received broadcasts are ignored.
     */
    private final BroadcastListener listener;

    /**
     * The callback for broadcast actions.
     */
    public interface BroadcastListener {
        /**
         * Invoked when a broadcast is received.
         */
        void receivedBroadcast();
    }

    /**
     * Creates a new instance with the given listener to be notified when broadcasts occur.
     *
     * @param listener the listener.
     */
    public IabBroadcastReceiver(@Nullable final BroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The intent is not inspected, so any broadcast delivered to this receiver notifies the
        // listener, whatever its action.
        if (listener != null) {
            listener.receivedBroadcast();
        }
    }

}
