/*
 * Holds the current endpoint state and sends close and connect requests to one single-thread
 * executor, so state handlers run one at a time in the order they were submitted. Assigning a new
 * state logs the change and then calls that state's onCreate.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.room.RoomContext
import com.sendbird.calls.internal.room.endpoint.Endpoint
import com.sendbird.calls.internal.util.Logger

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class EndpointStateContext(
    val endpoint: Endpoint,
    val roomContext: RoomContext
) {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    internal var isReconnecting: Boolean = false
    internal val isConnected: Boolean
        get() = currentState is EndpointConnectedState

    /**
     * Starts idle; the setter runs the new state's onCreate on whichever thread assigns it, which
     * need not be the executor thread.
     */
    internal var currentState: EndpointState = EndpointIdleState(this)
        set(newState) {
            Logger.v("[EndpointStateContext] change state ${field.stateName} >> ${newState.stateName}")
            field = newState
            currentState.onCreate()
        }

    fun setCurrentState(newState: EndpointState) {
        currentState = newState
    }

    internal fun close(shouldDeleteEndpoint: Boolean) {
        execute { currentState.close(shouldDeleteEndpoint) }
    }

    internal fun connect() {
        execute { currentState.connect() }
    }

    /**
     * Once the executor has been shut down, new tasks are dropped here instead of being passed to
     * execute, which would reject them.
     */
    internal fun execute(runnable: Runnable) {
        if (!executor.isShutdown) {
            executor.execute(runnable)
        }
    }
}
