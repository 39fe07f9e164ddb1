package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.room.RoomAcceptedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomAcceptedInvitationResponse
import com.sendbird.calls.internal.command.room.RoomCanceledInvitationRequest
import com.sendbird.calls.internal.command.room.RoomCanceledInvitationResponse
import com.sendbird.calls.internal.command.room.RoomDeclinedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomDeclinedInvitationResponse
import com.sendbird.calls.internal.util.Logger

/**
 * Class that has all the information of an [RoomInvitation].
 *
 * @property room The `Room` instance of room invitation.
 * @property inviter The `User` instance of a user who sent the room invitation.
 * @property invitee The `User` instance of a user who received the room invitation.
 */
class RoomInvitation internal constructor(
    val roomInvitationId: String,
    val inviter: User,
    val invitee: User,
    val room: Room,
    private val commandSender: CommandSender
) {
    private val tag: String
        get() = "${RoomInvitation::class.simpleName}, $this"

    /**
     * Accepts this room invitation.
     * The result is notified through the [CompletionHandler].
     *
     * @param handler The `CompletionHandler` instance to notify the result of accepting the room invitation.
     */
    fun accept(handler: CompletionHandler?) {
        Logger.i("${tag}accept(inviter: $inviter, handler: $handler)")
        val request = RoomAcceptedInvitationRequest(roomId = room.roomId, inviterId = inviter.userId)
        commandSender.send(request) { command, e ->
            if (command is RoomAcceptedInvitationResponse) {
                SendBirdCall.runOnThreadOption { handler?.onResult(e) }
            } else {
                SendBirdCall.runOnThreadOption { handler?.onResult(SendBirdException.getSendBirdException(1800208)) }
            }
        }
    }

    /**
     * Cancels sending this room invitation.
     * The result is notified through the [CompletionHandler].
     *
     * @param handler The `CompletionHandler` instance to notify the result of cancelling the sending room invitation.
     */
    fun cancel(handler: CompletionHandler?) {
        Logger.i("${tag}cancel(invitee: $invitee, handler: $handler)")
        val request = RoomCanceledInvitationRequest(roomId = room.roomId, inviteeId = invitee.userId)
        commandSender.send(request) { command, e ->
            if (command is RoomCanceledInvitationResponse) {
                SendBirdCall.runOnThreadOption { handler?.onResult(e) }
            } else {
                SendBirdCall.runOnThreadOption { handler?.onResult(SendBirdException.getSendBirdException(1800208)) }
            }
        }
    }

    /**
     * Declines this room invitation.
     * The result is notified through the [CompletionHandler].
     *
     * @param handler The `CompletionHandler` instance to notify the result of declining the room invitation.
     */
    fun decline(handler: CompletionHandler?) {
        Logger.i("${tag}decline(inviter: $inviter, handler: $handler)")
        val request = RoomDeclinedInvitationRequest(roomId = room.roomId, inviterId = inviter.userId)
        commandSender.send(request) { command, e ->
            if (command is RoomDeclinedInvitationResponse) {
                SendBirdCall.runOnThreadOption { handler?.onResult(e) }
            } else {
                SendBirdCall.runOnThreadOption { handler?.onResult(SendBirdException.getSendBirdException(1800208)) }
            }
        }
    }
}
