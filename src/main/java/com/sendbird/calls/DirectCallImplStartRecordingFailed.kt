/*
 * Tells the optional handler that recording did not start, passing a null id and an exception
 * built from a fixed code.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

private class DirectCallImplStartRecordingFailed(
    private val handler: RecordingStartedHandler?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(
            null,
            SendBirdException.getSendBirdException(1800614)
        )
    }
}
