/*
 * Base for direct call replies from HTTP or web socket. The JSON keys request_id and delivery_info
 * map onto requestId and deliveryInfo, and requestId defaults to empty.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.model.DeliveryInfo
import com.google.gson.annotations.SerializedName

abstract class DirectCallResponse(
    internal val command: String,
    internal val type: String
) : ApiResponse, WebSocketResponse {
    internal val version = 1

    @SerializedName("request_id")
    override val requestId = ""

    @SerializedName("delivery_info")
    internal var deliveryInfo: DeliveryInfo? = null
        private set
}
