/*
 * Calls the optional recording handler with no result and the exception for code 1800616; returns
 * null when that safe call yields null, and Unit otherwise.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler
import kotlin.jvm.internal.Lambda

internal class DirectCallImplStartRecordingOsNotSupported(private val handler: RecordingStartedHandler?) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? {
        handler?.onRecordingStarted(
            null,
            SendBirdException.getSendBirdException(1800616)
        ) ?: return null
        return Unit
    }
}
