/*
 * Tells the optional handler that recording started, passing the recorder's id as read when invoke
 * runs, with no exception.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler
import com.sendbird.calls.internal.pc.Recorder

private class DirectCallImplStartRecordingSuccess(
    private val handler: RecordingStartedHandler?,
    private val recorder: Recorder
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(recorder.recordingId, null)
    }
}
