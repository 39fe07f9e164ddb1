/*
 * RoomManager caches rooms by room id and routes server room commands into that cache. A room
 * enters the cache in one of three ways: a create-room response, a fetch through onRoomFetched, or
 * a room push for an unknown room. Only an invitation-sent push can create a room that way. Every
 * RoomImpl made here is given the one shared roomInternalListener, which passes invitations on to
 * all registered SendBirdCallListeners. As the AliveDelegate, it reports the socket as needed
 * while any cached room is entered.
 */
package com.sendbird.calls.internal.room

import android.content.Context
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomParams
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.command.room.CreateRoomRequest
import com.sendbird.calls.internal.command.room.CreateRoomResponse
import com.sendbird.calls.internal.command.room.GetRoomRequest
import com.sendbird.calls.internal.command.room.GetRoomResponse
import com.sendbird.calls.internal.command.room.event.RoomInvitationSentPushCommand
import com.sendbird.calls.internal.directcall.RoomInternalListener
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ConcurrentHashMap

/**
 * @suppress
 */
class RoomManager(
    private val context: Context,
    private val commandSender: CommandSender
) : WebSocketClient.AliveDelegate, RoomFetchListener {
    /**
     * Keyed by roomId. A fetch reuses the cached RoomImpl instead of replacing it, so a Room that
     * callers already hold sees later updates.
     */
    private val roomMap: MutableMap<String, RoomInternal> = ConcurrentHashMap()

    /**
     * Keyed by an identifier the caller chooses. Adding a listener under an identifier that is
     * already used replaces the earlier listener.
     */
    internal val sendBirdCallListeners: MutableMap<String, SendBirdCallListener> = ConcurrentHashMap()

    /**
     * Each invitation is posted once for each listener currently registered, with every delivery
     * scheduled separately through runOnThreadOption.
     */
    private val roomInternalListener = object : RoomInternalListener {
        override fun onInvitationReceived(invitation: RoomInvitation) {
            for (listener in sendBirdCallListeners.values) {
                SendBirdCall.runOnThreadOption {
                    Logger.v("[RoomManager] onInvitationReceived(invitation: $invitation")
                    listener.onInvitationReceived(invitation)
                }
            }
        }
    }

    /**
     * For any command other than RoomInvitationSentPushCommand this returns null and caches
     * nothing.
     */
    private fun createInternalRoom(command: Command): RoomInternal? {
        var internalRoom: RoomInternal? = null
        when (command) {
            is RoomInvitationSentPushCommand -> {
                RoomImpl(context, commandSender, command.room).let { room ->
                    internalRoom = room
                    room.internalListener = roomInternalListener
                    roomMap[room.roomId] = room
                }
            }
            else -> {
            }
        }
        return internalRoom
    }

    internal fun addSendBirdCallListener(identifier: String, listener: SendBirdCallListener) {
        Logger.v("[RoomManager] addListener(identifier: $identifier)")
        sendBirdCallListeners[identifier] = listener
    }

    /**
     * On success the room is cached before the handler runs on the UI thread. Any other response
     * reports a null room together with e.
     */
    internal fun createRoom(params: RoomParams, handler: RoomHandler?) {
        commandSender.send(CreateRoomRequest(params)) { command, e ->
            when (command) {
                is CreateRoomResponse -> {
                    RoomImpl(context, commandSender, command.room).let { room ->
                        room.internalListener = roomInternalListener
                        roomMap[room.roomId] = room
                        SendBirdCall.runOnUIThread {
                            handler?.onResult(room, null)
                        }
                    }
                }
                else -> {
                    SendBirdCall.runOnUIThread {
                        handler?.onResult(null, e)
                    }
                }
            }
        }
    }

    /**
     * The result goes through onRoomFetched, so an already cached room is updated in place and
     * that same instance is handed to the handler.
     */
    internal fun fetchRoomById(roomId: String, handler: RoomHandler?) {
        commandSender.send(GetRoomRequest(roomId)) { command, e ->
            when (command) {
                is GetRoomResponse -> {
                    val room = onRoomFetched(command.room)
                    SendBirdCall.runOnUIThread {
                        handler?.onResult(room, null)
                    }
                }
                else -> {
                    SendBirdCall.runOnUIThread {
                        handler?.onResult(null, e)
                    }
                }
            }
        }
    }

    internal fun getCachedRoomById(roomId: String): RoomInternal? {
        return roomMap[roomId]
    }

    /**
     * A room push goes to the cached room with its id. If none is cached, createInternalRoom is
     * tried first. For example, an invitation push for an unseen room "r1" creates and caches r1,
     * then delivers that same push to it. Other pushes for unknown rooms are dropped, and commands
     * that are not room pushes are ignored.
     */
    internal fun getEventListener(): (Command) -> Unit {
        return { command ->
            Logger.v("[RoomManager] onEvent(command: ${command.javaClass.simpleName})")
            when (command) {
                is RoomPushCommand -> {
                    val roomId = command.roomId
                    var internalRoom = roomMap[roomId]
                    if (internalRoom == null) {
                        internalRoom = createInternalRoom(command)
                    }
                    internalRoom?.onEvent(command)
                }
            }
        }
    }

    /**
     * Scans the invitations of every cached room and returns the first one whose id matches, or
     * null if none matches.
     */
    internal fun getRoomInvitation(roomInvitationId: String): RoomInvitation? {
        return roomMap.flatMap {
            it.value.roomInvitationMap.values
        }.find {
            it.roomInvitationId == roomInvitationId
        }
    }

    /**
     * Returns true only if at least one cached room is entered. An empty cache gives false.
     */
    override fun isAlive(): Boolean {
        return roomMap.isNotEmpty().and(roomMap.any {
            it.value.isEntered
        })
    }

    /**
     * Both branches assign internalRoom, so the final !! always has a room to return. A new room
     * gets the shared listener only after it has been put in the map.
     */
    override fun onRoomFetched(roomObject: RoomObject): Room {
        val roomId = roomObject.roomId
        var internalRoom = roomMap[roomId]
        internalRoom = if (internalRoom == null) {
            null
        } else {
            internalRoom.update(roomObject)
            internalRoom
        }
        if (internalRoom == null) {
            RoomImpl(context, commandSender, roomObject).run {
                internalRoom = this
                roomMap[roomId] = this
                internalListener = roomInternalListener
            }
        }
        return internalRoom!!
    }

    internal fun removeAllSendBirdCallListeners() {
        Logger.v("[RoomManager] removeAllListeners()")
        // Removing entries while iterating the keys of a ConcurrentHashMap does not throw, so
        // every listener present when the loop starts is removed.
        for (identifier in sendBirdCallListeners.keys) {
            removeSendBirdCallListener(identifier)
        }
    }

    internal fun removeSendBirdCallListener(identifier: String): SendBirdCallListener? {
        Logger.v("[RoomManager] removeListener(identifier: $identifier)")
        return sendBirdCallListeners.remove(identifier)
    }
}
