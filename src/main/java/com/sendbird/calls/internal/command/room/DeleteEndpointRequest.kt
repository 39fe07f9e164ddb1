/*
 * Builds the DELETE request that removes one endpoint of a room participant. All three ids go into
 * the URL, so the body is just the value from getEmptyJson.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Respondable
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.util.getEmptyJson

internal class DeleteEndpointRequest(
    roomId: String,
    participantId: String,
    internal val endpointId: String
) : RoomRequest(), Respondable<DeleteEndpointResponse> {
    override val url = "/v1/rooms/$roomId/participants/$participantId/endpoints/$endpointId"
    override val method = ApiRequest.HttpRequestMethod.DELETE
    override val payload = getEmptyJson()
    override val isSessionTokenRequired = true
    override val responseClass: Class<DeleteEndpointResponse> = DeleteEndpointResponse::class.java
}
