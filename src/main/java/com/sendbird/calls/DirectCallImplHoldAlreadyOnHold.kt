/*
 * Calls the optional completion handler with the exception for code 1800801; returns null when
 * that safe call yields null, and Unit otherwise.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

internal class DirectCallImplHoldAlreadyOnHold(private val handler: CompletionHandler?) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? {
        handler?.onResult(
            SendBirdException.getSendBirdException(
                1800801
            )
        ) ?: return null

        return Unit
    }
}
