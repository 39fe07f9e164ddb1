/*
 * Shows a chain of confirm dialogs taken from a static queue, one at a time, and finishes when the
 * queue runs dry. Each request is popped from the front, and its callback is wrapped so that after
 * the caller's callback runs, whether by completion or cancellation, the next request is shown.
 * The activity runs the queue when it is created and again when it receives a new intent. It turns
 * off its open and close transitions so that only the dialogs appear.
 */
package com.dradalia.talsaro.popup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayDeque;
import java.util.Deque;

public class SimpleDialogActivity extends AppCompatActivity {
    /**
     * Static, so queued requests outlive any one instance of the activity; pop() takes them from
     * the head in queue order.
     */
    private static Deque<DialogRequest> pendingDialogs = new ArrayDeque<>();

    /**
     * Plain holder for one dialog's arguments, passed unchanged to
     * PopupHelper.showSimpleConfirmDialog.
     */
    static class DialogRequest {
        PopupHelper.ConfirmCallback callback;
        CharSequence message;
        String negativeText;
        String positiveText;
        CharSequence title;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        /**
         * -1 is the default for both colour resources and is passed through as-is when no colour
         * is set.
         */
        int positiveColorRes = -1;
        int negativeColorRes = -1;
    }

    // Shows the queued dialogs one after another and finishes when the queue is empty.
    private void showNextDialog() {
        Deque<DialogRequest> deque = pendingDialogs;
        if (deque != null && !deque.isEmpty()) {
            final DialogRequest request = pendingDialogs.pop();
            // Wrapper callback: the request's own callback, if any, runs first, then the queue
            // advances, so a null callback still moves on to the next dialog.
            PopupHelper.ConfirmCallback chainedCallback = new PopupHelper.ConfirmCallback() {
                @Override // com.dradalia.talsaro.popup.PopupHelper.ConfirmCallback
                public void onCancelled(boolean cancelByBackBtn) {
                    if (request.callback != null) {
                        request.callback.onCancelled(cancelByBackBtn);
                    }
                    SimpleDialogActivity.this.showNextDialog();
                }

                @Override // com.dradalia.talsaro.popup.PopupHelper.ConfirmCallback
                public void onCompleted(String selected) {
                    if (request.callback != null) {
                        request.callback.onCompleted(selected);
                    }
                    SimpleDialogActivity.this.showNextDialog();
                }
            };
            PopupHelper.showSimpleConfirmDialog(this, request.title, request.message, request.positiveText, request.negativeText, chainedCallback, request.cancelable, request.canceledOnTouchOutside, request.positiveColorRes, request.negativeColorRes);
            return;
        }
        // An empty queue ends the activity; this is also how the chain ends after the last
        // dialog's callback.
        finish();
    }

    @Override // android.app.Activity
    public void finish() {
        super.finish();
        // Zero animations for both directions remove the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the entering transition is suppressed from the start.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        showNextDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the new one, then tries the
        // queue again.
        setIntent(intent);
        showNextDialog();
    }
}
