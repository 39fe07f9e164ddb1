/*
 * Initial state of an endpoint: connect starts negotiation by moving to EndpointOfferingState, and
 * close moves to EndpointClosingState, each after the interface default runs.
 */
package com.sendbird.calls.internal.room.endpoint.state

internal class EndpointIdleState(private val context: EndpointStateContext) : EndpointState {
    override val stateName: String = EndpointIdleState::class.java.simpleName

    override fun close(shouldDeleteEndpoint: Boolean) {
        super.close(shouldDeleteEndpoint)
        this.context.setCurrentState(EndpointClosingState(this.context, shouldDeleteEndpoint))
    }

    override fun connect() {
        super.connect()
        this.context.setCurrentState(EndpointOfferingState(this.context))
    }

    override fun onCreate() {
        super.onCreate()
    }
}
