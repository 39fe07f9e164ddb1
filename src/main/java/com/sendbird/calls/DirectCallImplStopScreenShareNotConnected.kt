/*
 * Passes the stored exception, possibly null, to the optional completion handler, doing nothing
 * when the handler is absent.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

private class DirectCallImplStopScreenShareNotConnected(
    private val handler: CompletionHandler?,
    private val e: SendBirdException?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(e)
    }
}
