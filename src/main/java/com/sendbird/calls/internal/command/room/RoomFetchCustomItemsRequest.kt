/*
 * Builds the GET that fetches a room's custom items, addressed by callId, with
 * RoomFetchCustomItemsResponse as the reply type.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest

internal class RoomFetchCustomItemsRequest(callId: String) : RoomRequest(), Respondable<RoomFetchCustomItemsResponse> {
    override val url: String = "/v1/rooms/$callId/custom_items"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.GET
    override val isSessionTokenRequired: Boolean = true
    /**
     * This GET sends an empty string as its payload, not an empty JSON object.
     */
    override val payload: String get() = ""
    override val responseClass: Class<*> = RoomFetchCustomItemsResponse::class.java
}
