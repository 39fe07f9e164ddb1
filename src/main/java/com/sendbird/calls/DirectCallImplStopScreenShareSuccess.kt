/*
 * Reports success: the optional completion handler receives a null exception, and nothing happens
 * without a handler.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

private class DirectCallImplStopScreenShareSuccess(
    private val handler: CompletionHandler?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(null)
    }
}
