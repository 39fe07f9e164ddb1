/*
 * Waits out a randomized delay and then restarts negotiation. On entry it marks the context as
 * reconnecting, replaces the peer connection client, and schedules a move to
 * EndpointOfferingState. When that move happens, onReconnecting is invoked.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.runDelayed
import kotlin.random.Random

internal class EndpointReconnectingState(private val context: EndpointStateContext) : EndpointState {
    override val stateName: String = EndpointReconnectingState::class.java.simpleName

    override fun close(shouldDeleteEndpoint: Boolean) = this.context.setCurrentState(EndpointClosingState(this.context, shouldDeleteEndpoint))

    override fun connect() {
        super.connect()
    }

    override fun onCreate() {
        super.onCreate()
        Logger.d("[${EndpointStateContext::class.java.simpleName}] onCreate() currentState: ${this.context.currentState.stateName}")
        // Set before the retry so that the next EndpointConnectedState reports onReconnected
        // rather than onConnected.
        this.context.isReconnecting = true
        this.context.execute {
            context.endpoint.renewPeerConnectionClient()
            // Retry after the base interval plus up to one second of random jitter.
            runDelayed(CONNECTION_RETRY_INTERVAL + (0..1000).random(Random.Default).toLong()) {
                this.context.execute {
                    // The identity check drops the retry if the endpoint has left this state
                    // during the wait, for example by being closed, so a stale timer cannot
                    // restart negotiation.
                    if (this.context.currentState === this@EndpointReconnectingState) {
                        this.context.setCurrentState(EndpointOfferingState(this.context))
                        this.context.endpoint.onReconnecting?.invoke(this.context.endpoint)
                    }
                }
            }
        }
    }

    /**
     * With a base of 5000 ms and random(0..1000), each retry waits between 5000 and 6000 ms
     * inclusive.
     */
    private companion object {
        @Deprecated("")
        private const val CONNECTION_RETRY_INTERVAL = 5000L
    }
}
