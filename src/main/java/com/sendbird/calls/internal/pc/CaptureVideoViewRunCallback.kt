/*
 * Invoked as a callback, it gives an optional handler a null capture and an error with its own
 * fixed code.
 */
package com.sendbird.calls.internal.pc

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureVideoViewRunCallback(
    private val handler: CaptureVideoViewHandler?
) : () -> Unit? {
    override fun invoke(): Unit? {
        // With a null handler, no call is made and null is returned.
        return handler?.onCaptured(
            null,
            SendBirdException.getSendBirdException(1800603)
        )
    }
}
