/*
 * Calls the optional custom-items handler with no map, no keys and the exception for code 1800208;
 * returns null when that safe call yields null.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler
import kotlin.jvm.internal.Lambda

internal class DirectCallImplDeleteCustomItemsMalformedData(private val handler: CustomItemsHandler?) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? {
        handler?.onResult(null, null, SendBirdException.getSendBirdException(1800208)) ?: return null
        return Unit
    }
}
