/*
 * Builds the POST that reports one of a participant's endpoints as connected in a room, sending an
 * empty JSON body and expecting RoomConnectedResponse.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.util.getEmptyJson

/**
 * Unlike the other request classes here, this one is declared without the internal modifier, so
 * code outside the module can see it.
 */
class RoomConnectedRequest(roomId: String, participantId: String, endpointId: String) : RoomRequest(), Respondable<RoomConnectedResponse> {
    override val url: String = "/v1/rooms/$roomId/participants/$participantId/endpoints/$endpointId/connected"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = true
    override val payload: String = getEmptyJson()
    override val responseClass: Class<*> = RoomConnectedResponse::class.java
}
