/*
 * Reports success to the optional completion handler by passing a null error; returns null when
 * that safe call yields null.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

internal class DirectCallImplHoldSuccess(private val handler: CompletionHandler?) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? {
        handler?.onResult(null) ?: return null
        return Unit
    }
}
