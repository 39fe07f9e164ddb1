/*
 * Holds one ICE connection's type, relay protocol, address, port and protocol, and writes them as
 * a JSON object with snake_case keys.
 */
package com.sendbird.calls.internal.model

import com.google.gson.JsonObject

internal class IceConnection(
    private val connectionType: String,
    private val relayProtocol: String,
    private val ip: String,
    private val port: Int,
    private val protocol: String
) {
    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("connection_type", connectionType)
            addProperty("relay_protocol", relayProtocol)
            addProperty("ip", ip)
            addProperty("port", port)
            addProperty("protocol", protocol)
        }
    }
}
