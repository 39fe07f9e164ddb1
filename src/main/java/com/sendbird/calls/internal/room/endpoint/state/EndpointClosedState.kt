/*
 * Terminal endpoint state: entering it only reports the close through the endpoint's onClosed
 * callback, if one is set, while close and connect defer to the interface defaults.
 */
package com.sendbird.calls.internal.room.endpoint.state

internal class EndpointClosedState(private val context: EndpointStateContext) : EndpointState {
    override val stateName: String = EndpointClosedState::class.java.simpleName

    override fun close(shouldDeleteEndpoint: Boolean) {
        super.close(shouldDeleteEndpoint)
    }

    override fun connect() {
        super.connect()
    }

    override fun onCreate() {
        super.onCreate()

        val endpoint = this.context.endpoint
        endpoint.onClosed?.invoke(endpoint)
    }
}
