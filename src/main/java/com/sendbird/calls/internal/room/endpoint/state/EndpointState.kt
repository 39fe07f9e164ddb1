/*
 * Declares the lifecycle callbacks an endpoint state answers; each default body only logs the
 * call, tagged with the state's name, so a state overrides just the events it handles.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.util.Logger

interface EndpointState {
    val stateName: String

    fun onCreate() {
        Logger.v("[$stateName] onCreate()")
    }

    fun close(shouldDeleteEndpoint: Boolean) {
        Logger.v("[$stateName] close(shouldDeleteEndpoint: $shouldDeleteEndpoint)")
    }

    fun connect() {
        Logger.v("[$stateName] connect()")
    }
}
