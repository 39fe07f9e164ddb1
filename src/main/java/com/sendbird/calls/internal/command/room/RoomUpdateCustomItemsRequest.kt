/*
 * Builds a PUT that merges key-value custom items into a room's stored items. The payload always
 * sends mode upsert, and adds the items object only when the map has entries.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class RoomUpdateCustomItemsRequest(
    callId: String,
    private val customItems: Map<String, String>,
) : RoomRequest(), Respondable<RoomUpdateCustomItemsResponse> {
    override val url: String = "/v1/rooms/$callId/custom_items"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.PUT
    override val isSessionTokenRequired: Boolean = true

    override val payload: String get() {
        val jsonObject = JsonObject()
        // An empty map leaves custom_items out entirely, so the body is just {"mode":"upsert"}.
        // For example, {a=1} gives {"custom_items":{"a":"1"},"mode":"upsert"}.
        if (customItems.isNotEmpty()) {
            val innerJsonObject = JsonObject()
            // Entries are added in the map's iteration order, and each value is written as a JSON
            // string.
            customItems.forEach { (key, value) ->
                innerJsonObject.addProperty(key, value)
            }
            jsonObject.add("custom_items", innerJsonObject)
        }
        jsonObject.addProperty("mode", "upsert")
        return CommandFactory.gson.toJson(jsonObject)
    }

    override val responseClass: Class<*> get() {
        return RoomUpdateCustomItemsResponse::class.java
    }
}
