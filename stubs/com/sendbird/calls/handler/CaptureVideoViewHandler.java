// Stand-in for the calls SDK's CaptureVideoViewHandler (com.sendbird.calls, not served): the callback that the SDK copy invokes.
package com.sendbird.calls.handler;

import android.graphics.Bitmap;
import com.sendbird.calls.SendBirdException;

public interface CaptureVideoViewHandler {
    void onCaptured(Bitmap bitmap, SendBirdException e);

    /** The one-argument form that the SDK copy also calls: a capture with no error. */
    default void onCapture(Bitmap bitmap) {
        onCaptured(bitmap, null);
    }
}
