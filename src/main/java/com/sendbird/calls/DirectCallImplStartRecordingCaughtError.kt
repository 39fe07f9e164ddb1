/*
 * Reports a failed recording start by passing a null recording id and the stored exception to the
 * optional handler.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

private class DirectCallImplStartRecordingCaughtError(
    private val handler: RecordingStartedHandler?,
    private val e: SendBirdException?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, e)
    }
}
