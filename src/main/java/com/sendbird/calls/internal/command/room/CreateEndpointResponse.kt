/*
 * Gson-mapped reply to endpoint creation: the new endpoint id, plus the answer SDP read from the
 * JSON sdp field.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.google.gson.annotations.SerializedName

internal class CreateEndpointResponse(
    @SerializedName("endpoint_id")
    internal val endpointId: String,
    @SerializedName("sdp")
    internal val answerSdp: String
) : RoomResponse()
