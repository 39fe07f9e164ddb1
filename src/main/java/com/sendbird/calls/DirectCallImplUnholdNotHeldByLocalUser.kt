/*
 * Rejects an unhold request by handing the optional handler an exception created from a different
 * fixed error code.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

private class DirectCallImplUnholdNotHeldByLocalUser(
    private val handler: CompletionHandler?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException(1800802))
    }
}
