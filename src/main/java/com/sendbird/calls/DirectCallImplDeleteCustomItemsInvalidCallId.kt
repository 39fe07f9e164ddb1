/*
 * Calls the optional custom-items handler with no map, no keys and an exception built from the
 * string "callId"; returns null when no result comes back.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler
import kotlin.jvm.internal.Lambda

internal class DirectCallImplDeleteCustomItemsInvalidCallId(private val handler: CustomItemsHandler?) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? {
        handler?.onResult(null, null, SendBirdException.getSendBirdException("callId")) ?: return null
        return Unit
    }
}
