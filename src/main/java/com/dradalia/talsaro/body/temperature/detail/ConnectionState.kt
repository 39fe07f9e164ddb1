/*
 * Four connection states; only Connected carries data, an optional name, and the others are
 * singletons.
 */
package com.dradalia.talsaro.body.temperature.detail

sealed class ConnectionState {
    object Scanning : ConnectionState()
    object Disconnected : ConnectionState()
    object Connecting : ConnectionState()
    data class Connected(val nameToMark: String?) : ConnectionState()
}
