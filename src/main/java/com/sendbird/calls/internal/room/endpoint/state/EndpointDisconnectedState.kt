/*
 * Pass-through state: it optionally reports a drop through the endpoint's onDisconnected callback,
 * then moves on to EndpointReconnectingState within onCreate.
 */
package com.sendbird.calls.internal.room.endpoint.state

internal class EndpointDisconnectedState(
    private val context: EndpointStateContext,
    private val shouldInvokeDisconnectedHandler: Boolean = false
) : EndpointState {
    override val stateName: String = EndpointDisconnectedState::class.java.simpleName

    override fun close(shouldDeleteEndpoint: Boolean) = this.context.setCurrentState(EndpointClosingState(this.context, shouldDeleteEndpoint))

    override fun connect() {
        super.connect()
    }

    override fun onCreate() {
        super.onCreate()
        if (shouldInvokeDisconnectedHandler) {
            val endpoint = this.context.endpoint
            endpoint.onDisconnected?.invoke(endpoint)
        }
        this.context.setCurrentState(EndpointReconnectingState(this.context))
    }
}
