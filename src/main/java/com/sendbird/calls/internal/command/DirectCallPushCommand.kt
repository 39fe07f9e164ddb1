/*
 * Base for direct call pushes received by FCM or web socket, binding message_id, call_id and
 * delivery_info from JSON.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.model.DeliveryInfo
import com.google.gson.annotations.SerializedName

abstract class DirectCallPushCommand(
    internal val command: String,
    internal val type: String
) : FcmPushCommand, WebSocketPushCommand {
    internal val version = 1

    @SerializedName("message_id")
    override val messageId = ""

    @SerializedName("call_id")
    internal var callId = ""

    @SerializedName("delivery_info")
    internal var deliveryInfo: DeliveryInfo? = null
        /**
         * The setter is private, so other code can only read deliveryInfo, which starts as null.
         */
        private set
}
