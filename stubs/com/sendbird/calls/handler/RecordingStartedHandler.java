// Stand-in for the calls SDK's RecordingStartedHandler (com.sendbird.calls, not served): the callback that the SDK copy invokes.
package com.sendbird.calls.handler;

import com.sendbird.calls.SendBirdException;

public interface RecordingStartedHandler {
    void onRecordingStarted(String recordingId, SendBirdException e);

    /** The other name under which the SDK copy reports the same result. */
    default void onResult(String recordingId, SendBirdException e) {
        onRecordingStarted(recordingId, e);
    }
}
