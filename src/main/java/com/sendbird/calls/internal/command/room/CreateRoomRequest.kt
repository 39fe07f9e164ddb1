/*
 * Builds the POST request that creates a room from RoomParams, sending the room type and any
 * custom items as JSON. Gson parses the reply into CreateRoomResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.RoomParams
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.google.gson.JsonObject

internal class CreateRoomRequest(
    private val roomParams: RoomParams
) : RoomRequest(), Respondable<CreateRoomResponse> {
    override val url = "/v1/rooms"
    override val method = ApiRequest.HttpRequestMethod.POST
    /**
     * The body is rebuilt on each read. With an empty customItems map the custom_items key is left
     * out and only type is sent; otherwise each entry is copied as a string property.
     */
    override val payload: String
        get() {
            val jsonObj = JsonObject()
            jsonObj.addProperty("type", roomParams.roomType.asString)
            if (roomParams.customItems.isNotEmpty()) {
                val customItemsObject = JsonObject()
                for ((key, value) in roomParams.customItems) {
                    customItemsObject.addProperty(key, value)
                }
                jsonObj.add("custom_items", customItemsObject)
            }
            return CommandFactory.gson.toJson(jsonObj)
        }
    override val isSessionTokenRequired = true
    override val responseClass: Class<CreateRoomResponse> = CreateRoomResponse::class.java
}
