/*
 * Calls the optional capture handler with no result and the exception for code 1800602; returns
 * null when that safe call yields null.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CaptureVideoViewHandler
import kotlin.jvm.internal.Lambda

internal class DirectCallImplCaptureVideoViewNotConnected(private val handler: CaptureVideoViewHandler?) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? {
        handler?.onCaptured(null, SendBirdException.getSendBirdException(1800602))?: return null
        return Unit
    }
}
