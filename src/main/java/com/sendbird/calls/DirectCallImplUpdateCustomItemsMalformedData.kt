/*
 * Reports malformed custom-item data: the optional handler gets null items, null affected keys and
 * a fixed-code exception.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

private class DirectCallImplUpdateCustomItemsMalformedData(
    private val handler: CustomItemsHandler?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(
            null,
            null,
            SendBirdException.getSendBirdException(1800208)
        )
    }
}
