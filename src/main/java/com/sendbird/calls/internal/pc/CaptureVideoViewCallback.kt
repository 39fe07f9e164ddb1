/*
 * Invoked as a callback, it tells an optional handler that capture ended with no image and a
 * fixed-code error.
 */
package com.sendbird.calls.internal.pc

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureVideoViewCallback(
    private val handler: CaptureVideoViewHandler?,
) : () -> Unit? {
    override fun invoke(): Unit? {
        // Without a handler, nothing is called and invoke returns null.
        return handler?.onCaptured(
            null,
            SendBirdException.getSendBirdException(1800601)
        )
    }
}
