/*
 * Base for command messages received over FCM or WebSocket, holding command, type, version 1 and a
 * message_id-mapped messageId.
 */
package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName

abstract class CommonPushCommand(
    internal val command: String,
    internal val type: String,
) : FcmPushCommand, WebSocketPushCommand {
    internal val version: Int = 1
    @SerializedName("message_id")
    override val messageId: String = ""
}
