/*
 * Reports an update failure with null items and keys; unlike the coded variants, the exception is
 * built from the string "callId".
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CustomItemsHandler

private class DirectCallImplUpdateCustomItemsInvalidCallId(
    private val handler: CustomItemsHandler?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(
            null,
            null,
            SendBirdException.getSendBirdException("callId")
        )
    }
}
