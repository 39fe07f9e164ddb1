/*
 * Reports a camera switch failure by giving the optional handler an exception built from a fixed
 * error code.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

private class DirectCallImplSwitchCameraFailure(
    private val handler: CompletionHandler?
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(
            SendBirdException.getSendBirdException(1800401)
        )
    }
}
