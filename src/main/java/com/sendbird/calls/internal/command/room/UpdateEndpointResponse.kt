/*
 * Reply to an endpoint SDP update. Gson maps the JSON sdp key onto answerSdp and endpoint_id onto
 * endpointId.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.google.gson.annotations.SerializedName

internal class UpdateEndpointResponse(
    @SerializedName("endpoint_id")
    internal val endpointId: String,
    @SerializedName("sdp")
    internal val answerSdp: String,
) : RoomResponse()
