/*
 * Hands the stored outcome, an exception or null, to the optional completion handler; returns null
 * when that safe call yields null.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

internal class DirectCallImplSelectAudioDeviceResult(private val handler: CompletionHandler?, private val e: SendBirdException?) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? {
        handler?.onResult(e) ?: return null
        return Unit
    }
}
