/*
 * Builds the DELETE that removes custom items from a room, sent to a URL formed from callId. The
 * keys to remove travel as a JSON array in the body.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class RoomDeleteCustomItemsRequest(callId: String, private val customItemKeys: Set<String>?) : RoomRequest(), Respondable<RoomDeleteCustomItemsResponse> {
    override val url: String = "/v1/rooms/$callId/custom_items"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.DELETE
    override val isSessionTokenRequired: Boolean = true
    override val payload: String
        get() {
            val jsonObject = JsonObject()
            // A null or empty key set leaves the body as {} with no "keys" field. For the keys
            // {"a","b"} the body becomes {"keys":["a","b"]}, in the set's iteration order.
            customItemKeys?.let {
                if (it.isNotEmpty()) {
                    jsonObject.add("keys", JsonArray().apply {
                        for (key in it) add(key)
                    })
                }
            }
            return CommandFactory.gson.toJson(jsonObject)
        }
    override val responseClass: Class<*> = RoomDeleteCustomItemsResponse::class.java
}
