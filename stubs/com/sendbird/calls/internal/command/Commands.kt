// Stand-in for the calls SDK's command base types (com.sendbird.calls, not served): the copy in
// src/main/java holds the concrete requests, responses and push commands, these are the types they share.
package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.User
import com.sendbird.calls.internal.model.room.RoomObject

interface Command

interface InternalCommand : Command

interface Request : Command {
    val payload: String
}

interface Respondable<T> {
    val responseClass: Class<*>
}

interface Response : Command

interface ApiResponse : Response

interface WebSocketRequest : Request {
    val requestId: String

    /** Whether the server acknowledges this request on the web socket. */
    fun isAckRequired(): Boolean = true
}

interface WebSocketResponse : Response {
    val requestId: String
}

interface PushCommand : Command {
    val messageId: String
}

interface FcmPushCommand : PushCommand

interface WebSocketPushCommand : PushCommand

/** The web socket opened: routed to the event dispatcher like any internal command. */
internal class WebSocketConnectedCommand : InternalCommand

abstract class RoomRequest : ApiRequest

abstract class RoomResponse : ApiResponse

abstract class RoomPushCommand : FcmPushCommand, WebSocketPushCommand {
    @SerializedName("message_id")
    override val messageId: String = ""

    @SerializedName("room_id")
    internal val roomId: String = ""
}

abstract class RoomInvitationPushCommand : RoomPushCommand() {
    abstract val room: RoomObject
    abstract val inviter: User
    abstract val invitee: User
}
