/*
 * Connection status as one of four states; only Connected carries a value, a nullable name.
 */
package com.dradalia.talsaro.body.temperature.record

sealed class ConnectionState {
    object Disconnected : ConnectionState()
    object Connecting : ConnectionState()
    data class Connected(val nameToMark: String?) : ConnectionState()
    object Failed : ConnectionState()
}
