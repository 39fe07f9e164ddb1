/*
 * Keeps the client-side state of one room, seeded from a RoomObject snapshot, and changes it both
 * through requests sent with CommandSender and through server push commands handled in onEvent. A
 * successful enter stores the local participant, merges the returned room snapshot, creates a
 * participant manager chosen by room type and starts a periodic alive request. Exiting, being
 * disconnected or the room being deleted all undo that through onLocalParticipantExited. Every
 * callback to RoomListener or a handler is posted through SendBirdCall.runOnThreadOption, and
 * remote participant events are dropped while the room is not entered. Custom items are replaced
 * as whole snapshots, and a snapshot older than the last one applied is ignored.
 */
package com.sendbird.calls.internal.room

import android.content.Context

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.EnterParams
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.Participant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomListener
import com.sendbird.calls.RoomState
import com.sendbird.calls.RoomType
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.RoomInvitationHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.command.room.DeleteRoomRequest
import com.sendbird.calls.internal.command.room.DeleteRoomResponse
import com.sendbird.calls.internal.command.room.EnterRoomRequest
import com.sendbird.calls.internal.command.room.EnterRoomResponse
import com.sendbird.calls.internal.command.room.ExitRoomRequest
import com.sendbird.calls.internal.command.room.RoomAliveRequest
import com.sendbird.calls.internal.command.room.RoomDeleteCustomItemsPushCommand
import com.sendbird.calls.internal.command.room.RoomDeleteCustomItemsRequest
import com.sendbird.calls.internal.command.room.RoomDeleteCustomItemsResponse
import com.sendbird.calls.internal.command.room.RoomFetchCustomItemsRequest
import com.sendbird.calls.internal.command.room.RoomFetchCustomItemsResponse
import com.sendbird.calls.internal.command.room.RoomReceivedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomSentInvitationRequest
import com.sendbird.calls.internal.command.room.RoomSentInvitationResponse
import com.sendbird.calls.internal.command.room.RoomUpdateCustomItemsPushCommand
import com.sendbird.calls.internal.command.room.RoomUpdateCustomItemsRequest
import com.sendbird.calls.internal.command.room.RoomUpdateCustomItemsResponse
import com.sendbird.calls.internal.command.room.event.DisconnectedReason
import com.sendbird.calls.internal.command.room.event.ParticipantAudioStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantConnectedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantDisconnectedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantEnteredPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantExitedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantVideoStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomDeletedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationAcceptedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationCanceledPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationDeclinedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationSentPushCommand
import com.sendbird.calls.internal.directcall.RoomInternalListener
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.removeIfExists

import java.util.Timer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.concurrent.timer

/**
 * Most public properties are seeded from roomObject; context and commandSender are also handed to
 * each participant manager through RoomContext.
 */
internal class RoomImpl(
    private val context: Context,
    private val commandSender: CommandSender,
    roomObject: RoomObject
) : RoomInternal {

    /**
     * Selects which RoomListener callback dispatchParticipantEvent invokes for a remote
     * participant.
     */
    enum class ParticipantEventType {
        ENTERED, EXITED, STREAM_STARTED, AUDIO, VIDEO
    }

    /**
     * Receives callbacks from the manager built in createParticipantManager and relays them to the
     * registered room listeners.
     */
    private val participantManagerListener = object : ParticipantManagerListener {
        override fun onAudioDeviceChanged(audioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {
            SendBirdCall.runOnThreadOption {
                roomListeners.values.forEach {
                    it.onAudioDeviceChanged(audioDevice, availableAudioDevices)
                }
            }
        }

        // Posts one task per listener, whereas onAudioDeviceChanged posts a single task that loops
        // over all listeners.
        override fun onLocalParticipantDisconnected(participant: LocalParticipant) {
            roomListeners.values.forEach {
                SendBirdCall.runOnThreadOption {
                    it.onLocalParticipantDisconnected(participant)
                }
            }
        }

        override fun onLocalParticipantReconnected(participant: LocalParticipant) {
            roomListeners.values.forEach {
                SendBirdCall.runOnThreadOption {
                    it.onLocalParticipantReconnected(participant)
                }
            }
        }

        // Routed through dispatchParticipantEvent, so a stream start is not reported while the
        // room is not entered.
        override fun onAttached(participant: RemoteParticipant) {
            dispatchParticipantEvent(ParticipantEventType.STREAM_STARTED, participant)
        }
    }

    override val roomId: String = roomObject.roomId
    override val createdAt: Long = roomObject.createdAt
    override val createdBy: String = roomObject.createdBy
    /**
     * Mutable so that update and onRoomDeleted can move the room to DELETED.
     */
    override var state: RoomState = roomObject.state
    override val type: RoomType = RoomType.from(roomObject.roomType)

    internal var updatedAt: Long = roomObject.updatedAt
    internal var deletedBy: String = roomObject.deletedBy
    internal var deletedAt: Long = roomObject.updatedAt
    /**
     * Holds the local participant and the remote participants; the same instance is passed to the
     * participant manager through RoomContext.
     */
    internal val participantCollection = ParticipantCollection(roomObject.participants)
    /**
     * Receives invitations sent to this user (see RoomInvitationSentPushCommand in onEvent)
     * instead of the room listeners.
     */
    internal var internalListener: RoomInternalListener? = null

    /**
     * Keyed by the identifier given to addListener; a ConcurrentHashMap lets the dispatch loops
     * iterate while listeners are added or removed on other threads without a
     * ConcurrentModificationException.
     */
    private val roomListeners: MutableMap<String, RoomListener> = ConcurrentHashMap()
    /**
     * True only while an EnterRoomRequest is in flight, so that a second enter call fails at once
     * instead of sending a duplicate request.
     */
    private val isEntering = AtomicBoolean(false)

    /**
     * Not assigned in this class; when true, isEntered reports true even without a participant
     * manager.
     */
    internal var markAsEntered: Boolean = false

    /**
     * Non-null from a successful enter until onLocalParticipantExited, which makes it the main
     * signal behind isEntered.
     */
    internal var participantManager: ParticipantManager? = null

    /**
     * Starts at Long.MIN_VALUE so that the first snapshot passed to setCustomItems is accepted
     * whatever its affectedAt.
     */
    private var customItemsUpdatedAt: Long = Long.MIN_VALUE
    /**
     * Null means no items are known; the customItems getter then returns an empty map.
     */
    private var _customItems: MutableMap<String, String>? = roomObject.customItems?.toMutableMap()

    override val isEntered: Boolean
        get() = (participantManager != null || markAsEntered)
    override val participants: List<Participant>
        get() = participantCollection.getParticipants()
    override val remoteParticipants: List<RemoteParticipant>
        get() = participantCollection.remoteParticipants
    override val localParticipant: LocalParticipant?
        get() = participantCollection.localParticipant
    override val currentAudioDevice: AudioDevice?
        get() = participantManager?.getCurrentAudioDevice()
    override val availableAudioDevices: Set<AudioDevice>
        get() = participantManager?.getAvailableAudioDevices() ?: emptySet()
    /**
     * Returns a copy made with toMap, so callers never hold the mutable map that setCustomItems
     * replaces.
     */
    override val customItems: Map<String, String>
        get() = _customItems?.toMap() ?: emptyMap()
    /**
     * Keyed by the request id generated in createRoomInvitation.
     */
    override val roomInvitationMap = ConcurrentHashMap<String, RoomInvitation>()

    /**
     * An empty identifier is ignored; registering an identifier again replaces the earlier
     * listener.
     */
    override fun addListener(identifier: String, listener: RoomListener) {
        if (identifier.isNotEmpty()) {
            this.roomListeners[identifier] = listener
        }
    }

    /**
     * Returns the removed listener, or null for an empty or unknown identifier.
     */
    override fun removeListener(identifier: String): RoomListener? {
        if (identifier.isEmpty()) {
            return null
        }
        return roomListeners.remove(identifier)
    }

    override fun removeAllListeners() {
        roomListeners.clear()
    }

    /**
     * On success the deletion is applied locally before the handler runs. Missing response fields
     * fall back to "" and 0L, and onRoomDeleted then keeps the old updatedAt because deletedAt is
     * not positive. The handler always gets e, which is null on success.
     */
    override fun delete(handler: CompletionHandler?) {
        val request = DeleteRoomRequest(roomId)
        commandSender.send(request) { command, e ->
            if (e == null) {
                val result = (command as? DeleteRoomResponse)
                onRoomDeleted(result?.room?.deletedBy ?: "", result?.room?.updatedAt ?: 0L)
            }
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
        }
    }

    /**
     * The in-flight check comes before the entered check, so a call made while entering fails with
     * the error built from 1800701 even though isEntered is still false.
     */
    override fun enter(params: EnterParams, handler: CompletionHandler?) {
        Logger.i("[${tag()}] enter(params: $params)")
        if (isEntering.get()) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException(1800701))
            }
            return
        }
        if (isEntered) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException(1800700))
            }
            return
        }
        // Set before sending, so an enter call made before the response arrives is rejected by the
        // first check.
        isEntering.set(true)
        val request = EnterRoomRequest(
            roomId,
            params.audioEnabled,
            params.videoEnabled,
            params.kickSiblings
        )
        // On failure only the flag is reset; the room stays not entered and the handler receives
        // e.
        commandSender.send(request) { command, e ->
            isEntering.set(false)
            if (command is EnterRoomResponse) {
                val localParticipant = command.localParticipant.toLocalParticipant()
                Logger.v("[${tag()}] enter() succeeded. localParticipantId: ${localParticipant.participantId}")
                // The local participant must be stored before update(command.room) runs, so that
                // update recognises its entry in the snapshot and updates it rather than inserting
                // it as a remote participant. Because participantManager is still null during
                // update, participants already present in the snapshot produce no ENTERED
                // callbacks unless markAsEntered is set.
                participantCollection.localParticipant = localParticipant
                update(command.room)
                // Created only after the snapshot merge, so it starts with the merged participant
                // collection through RoomContext.
                participantManager = createParticipantManager(localParticipant, type)
                participantManager?.onLocalParticipantEntered(localParticipant)
                // The alive requests start only after a successful enter and carry the new local
                // participant id.
                startAliveTimer(roomId, localParticipant.participantId)
            }
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
        }
        // Called right after the request is handed to send, without waiting for its response.
        commandSender.connectWebSocket()
    }

    /**
     * Throws when there is no local participant. Otherwise the exit request is sent without a
     * callback and local teardown runs at once, without waiting for the server.
     */
    @Throws(SendBirdException::class)
    override fun exit() {
        Logger.i("[${tag()}] exit()")
        val localParticipant = participantCollection.localParticipant ?: run {
            val exception = SendBirdException.getSendBirdException(1800702)
            Logger.e("[${tag()}] exit() failed. $exception")
            throw exception
        }
        commandSender.send(ExitRoomRequest(roomId, localParticipant.participantId), null)
        onLocalParticipantExited()
    }

    /**
     * Only a RoomUpdateCustomItemsResponse is applied. setCustomItems may still reject it as older
     * than the stored snapshot, yet the handler receives the server's items and keys either way.
     * Any other result, including a null command, reports the exception built from 1800208 instead
     * of e.
     */
    override fun updateCustomItems(customItems: Map<String, String>, handler: CustomItemsHandler?) {
        Logger.i("${tag()}updateCustomItems(customItems: $customItems, handler: $handler)")
        val request = RoomUpdateCustomItemsRequest(roomId, customItems)
        commandSender.send(request) { command, e ->
            if (command is RoomUpdateCustomItemsResponse) {
                val customItemsResult = command.customItems
                val updatedKeys = command.updatedKeys
                val affectedAt = command.affectedAt
                if (e == null && customItemsResult != null) {
                    setCustomItems(customItemsResult, affectedAt)
                }
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(customItemsResult, updatedKeys, e)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, null, SendBirdException.getSendBirdException(1800208))
                }
            }
        }
    }

    /**
     * Same flow as updateCustomItems, except that the handler is given the keys the server reports
     * as deleted.
     */
    override fun deleteCustomItems(customItemKeys: Set<String>, handler: CustomItemsHandler?) {
        Logger.i("${tag()}deleteCustomItems(customItemKeys: $customItemKeys, handler: $handler)")
        val request = RoomDeleteCustomItemsRequest(roomId, customItemKeys)
        commandSender.send(request) { command, e ->
            if (command is RoomDeleteCustomItemsResponse) {
                val customItemsResult = command.customItems
                val deletedKeys = command.deletedKeys
                val affectedAt = command.affectedAt
                if (e == null && customItemsResult != null) {
                    setCustomItems(customItemsResult, affectedAt)
                }
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(customItemsResult, deletedKeys, null)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, null, SendBirdException.getSendBirdException(1800208))
                }
            }
        }
    }

    /**
     * Replaces the stored items with the server's snapshot when it is not older, and passes no key
     * list to the handler.
     */
    override fun fetchCustomItems(handler: CustomItemsHandler?) {
        Logger.i("${tag()}fetchCustomItems(handler: $handler)")
        val request = RoomFetchCustomItemsRequest(roomId)
        commandSender.send(request) { command, e ->
            if (command is RoomFetchCustomItemsResponse) {
                val customItemsResult = command.customItems
                val affectedAt = command.affectedAt
                if (e == null && customItemsResult != null) {
                    setCustomItems(customItemsResult, affectedAt)
                }
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(customItemsResult, null, null)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, null, SendBirdException.getSendBirdException(1800208))
                }
            }
        }
    }

    /**
     * Requires a local participant, so it fails without a request unless the room has been
     * entered. A successful response also merges the room snapshot it carries before the
     * invitation object is built.
     */
    override fun sendInvitation(inviteeId: String, handler: RoomInvitationHandler?) {
        Logger.i("${tag()}sendInvitation(invitees: $inviteeId, handler: $handler)")
        if (localParticipant == null) {
            val e = SendBirdException.getSendBirdException(1800702)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, e)
            }
            return
        }
        val request = RoomSentInvitationRequest(roomId, inviteeId)
        commandSender.send(request) { command, e ->
            if (command is RoomSentInvitationResponse) {
                update(command.room)
                val roomInvitation = createRoomInvitation(command.inviter, command.invitee, this)
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(roomInvitation, e)
                }
            } else if (e != null) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, e)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, SendBirdException.getSendBirdException(1800208))
                }
            }
        }
    }

    /**
     * The property is copied into a local value so that the null check covers the call that
     * follows, even if another thread clears participantManager in between.
     */
    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        Logger.v("[${tag()}] selectAudioDevice(audioDevice: $audioDevice)")
        val participantManager = participantManager
        if (participantManager == null) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException(1800702))
            }
            return
        }
        participantManager.selectAudioDevice(audioDevice, handler)
    }

    /**
     * Applies one server push to the local state and notifies the listeners. Several branches
     * return early from the whole method when the push refers to an unknown participant or the
     * room is not entered.
     */
    override fun onEvent(command: RoomPushCommand) {
        Logger.v("[${tag()}] onEvent(command: ${command.javaClass.simpleName})")
        when (command) {
            is ParticipantEnteredPushCommand -> {
                // A null result falls through to updating the existing entry, so a repeated
                // entered push refreshes the participant without a second ENTERED callback.
                val remoteParticipant = participantCollection.insertRemoteParticipant(command.participant)
                if (remoteParticipant != null) {
                    participantManager?.onRemoteParticipantEntered(remoteParticipant)
                    dispatchParticipantEvent(ParticipantEventType.ENTERED, remoteParticipant)
                } else {
                    participantCollection.updateRemoteParticipant(command.participant)
                }
            }
            is ParticipantExitedPushCommand -> {
                // An exit push for a participant that is not in the collection is ignored.
                val remoteParticipant = participantCollection.removeRemoteParticipant(command.participant) ?: return
                onRemoteParticipantExited(remoteParticipant)
            }
            is ParticipantConnectedPushCommand -> {
                // Connection changes go only to the participant manager; the room listeners get no
                // callback for them.
                val remoteParticipant = participantCollection.updateRemoteParticipant(command.participant)
                if (remoteParticipant != null) {
                    participantManager?.onRemoteParticipantConnected(remoteParticipant)
                }
            }
            is ParticipantAudioStatusChangedPushCommand -> {
                val remoteParticipant = participantCollection.updateRemoteParticipant(command.participant)
                if (remoteParticipant != null) {
                    dispatchParticipantEvent(ParticipantEventType.AUDIO, remoteParticipant)
                } else {
                    Logger.v("[${tag()}] Failed to update remote participant because it doesn't exist.")
                }
            }
            is ParticipantVideoStatusChangedPushCommand -> {
                val remoteParticipant = participantCollection.updateRemoteParticipant(command.participant)
                if (remoteParticipant != null) {
                    dispatchParticipantEvent(ParticipantEventType.VIDEO, remoteParticipant)
                } else {
                    Logger.v("[${tag()}] Failed to update remote participant because it doesn't exist.")
                }
            }
            is ParticipantDisconnectedPushCommand -> {
                // A disconnect of the local participant tears down the local session and reports
                // the reason as an error, while a disconnect of anyone else is handled like an
                // exit.
                if (command.participant.participantId == participantCollection.localParticipant?.participantId) {
                    participantCollection.localParticipant?.update(command.participant)
                    onLocalParticipantDisconnectedByError(command.reason)
                    stopAliveTimer()
                } else {
                    val remoteParticipant = participantCollection.removeRemoteParticipant(command.participant) ?: return
                    onRemoteParticipantExited(remoteParticipant)
                }
            }
            is RoomUpdateCustomItemsPushCommand -> {
                // Custom item pushes are ignored while not entered or when they carry no key list,
                // and listeners are notified only if setCustomItems accepts the snapshot.
                if (!isEntered) {
                    return
                }
                val updatedKeys = command.updatedKeys?.toList() ?: return
                if (setCustomItems(command.customItems, command.affectedAt)) {
                    SendBirdCall.runOnThreadOption {
                        roomListeners.values.forEach {
                            it.onCustomItemsUpdated(updatedKeys)
                        }
                    }
                }
            }
            is RoomDeleteCustomItemsPushCommand -> {
                if (!isEntered) {
                    return
                }
                val deletedKeys = command.deletedKeys?.toList() ?: return
                if (setCustomItems(command.customItems, command.affectedAt)) {
                    SendBirdCall.runOnThreadOption {
                        roomListeners.values.forEach {
                            it.onCustomItemsDeleted(deletedKeys)
                        }
                    }
                }
            }
            is RoomDeletedPushCommand -> {
                // onRoomDeleted does nothing if the room is already DELETED, so a push that
                // arrives after a local delete does not notify the listeners twice.
                onRoomDeleted(command.deletedBy, command.deletedAt)
            }
            is RoomInvitationSentPushCommand -> {
                // The receipt acknowledgement is sent before the snapshot is merged, and the
                // invitation goes to internalListener rather than to the room listeners.
                sendReceivedInvitationAck(command.roomId, command.inviter.userId)
                update(command.room)
                val roomInvitation = createRoomInvitation(command.inviter, command.invitee, this)
                internalListener?.onInvitationReceived(roomInvitation)
            }
            is RoomInvitationCanceledPushCommand -> {
                update(command.room)
                val roomInvitation = createRoomInvitation(command.inviter, command.invitee, this)
                SendBirdCall.runOnThreadOption {
                    roomListeners.values.forEach {
                        it.onInvitationCanceled(roomInvitation)
                    }
                }
            }
            is RoomInvitationAcceptedPushCommand -> {
                update(command.room)
                val roomInvitation = createRoomInvitation(command.inviter, command.invitee, this)
                SendBirdCall.runOnThreadOption {
                    roomListeners.values.forEach {
                        it.onInvitationAccepted(roomInvitation)
                    }
                }
            }
            is RoomInvitationDeclinedPushCommand -> {
                update(command.room)
                val roomInvitation = createRoomInvitation(command.inviter, command.invitee, this)
                SendBirdCall.runOnThreadOption {
                    roomListeners.values.forEach {
                        it.onInvitationDeclined(roomInvitation)
                    }
                }
            }
        }
    }

    /**
     * Merges a server snapshot. For example, with remotes A and B and a snapshot holding local L,
     * B and C: L updates the local participant, B is updated and dropped from the exit list, C is
     * inserted and dispatched as ENTERED, and A is left on the list, removed and dispatched as
     * EXITED.
     */
    override fun update(roomObject: RoomObject) {
        Logger.v("[${tag()}] update() roomId: $roomId")
        updatedAt = roomObject.updatedAt
        // Compared before state is overwritten, so only an OPEN to DELETED change triggers
        // onRoomDeleted and its teardown and onDeleted callback.
        if (state == RoomState.OPEN && roomObject.state == RoomState.DELETED) {
            onRoomDeleted(roomObject.deletedBy, roomObject.updatedAt)
        }
        state = roomObject.state
        deletedBy = roomObject.deletedBy
        // deletedAt is changed only when the snapshot says the room is deleted.
        if (state == RoomState.DELETED) {
            deletedAt = roomObject.updatedAt
        }
        // A copy of the remotes present before the merge; whatever is still on it afterwards was
        // missing from the snapshot and is treated as exited.
        val currentRemoteParticipants = participantCollection.remoteParticipants.toMutableList()
        for (participant in roomObject.participants) {
            if (participant.participantId == participantCollection.localParticipant?.participantId) {
                participantCollection.localParticipant?.update(participant)
                continue
            }
            val remoteParticipant = participantCollection.insertRemoteParticipant(participant)
            if (remoteParticipant == null) {
                val target = participantCollection.updateRemoteParticipant(participant) ?: continue
                currentRemoteParticipants.removeIfExists { it.participantId == target.participantId }
            } else {
                dispatchParticipantEvent(ParticipantEventType.ENTERED, remoteParticipant)
            }
        }
        for (exitedParticipant in currentRemoteParticipants) {
            val remoteParticipant = participantCollection.removeRemoteParticipant(exitedParticipant) ?: continue
            dispatchParticipantEvent(ParticipantEventType.EXITED, remoteParticipant)
        }
    }

    /**
     * The when over RoomType has no else branch, so every room type needs its own manager; the
     * return inside also leaves the function with that manager.
     */
    private fun createParticipantManager(localParticipant: LocalParticipant, roomType: RoomType): ParticipantManager {
        RoomContext(
            context,
            commandSender,
            roomId,
            localParticipant,
            participantCollection
        ).also { roomContext ->
            return when (roomType) {
                RoomType.SMALL_ROOM_FOR_VIDEO -> FullMeshParticipantManager(roomContext, participantManagerListener)
                RoomType.LARGE_ROOM_FOR_AUDIO_ONLY -> AudioMcuParticipantManager(roomContext, participantManagerListener)
            }
        }
    }

    /**
     * Each call generates a fresh random request id and registers the invitation under it.
     * putIfAbsent returns any value already stored under that id, and otherwise the new invitation
     * is returned.
     */
    private fun createRoomInvitation(inviter: User, invitee: User, room: Room): RoomInvitation {
        val requestId = UUID.randomUUID().toString()
        val newRoomInvitation = RoomInvitation(requestId, inviter, invitee, room, commandSender)
        roomInvitationMap[requestId]?.let { return it }
        return roomInvitationMap.putIfAbsent(requestId, newRoomInvitation) ?: newRoomInvitation
    }

    private fun dispatchErrorEvent(e: SendBirdException, participant: Participant?) {
        Logger.v("[${tag()}] dispatchErrorEvent(e: $e, participant: ${participant?.participantId})")
        SendBirdCall.runOnThreadOption {
            roomListeners.values.forEach {
                it.onError(e, participant)
            }
        }
    }

    /**
     * Events are dropped while not entered. The switch on eventType runs inside the posted task,
     * so all listeners see one event in a single task.
     */
    private fun dispatchParticipantEvent(eventType: ParticipantEventType, participant: RemoteParticipant) {
        Logger.v("[${tag()}] dispatchParticipantEvent(eventType: $eventType, participant: ${participant.participantId})")
        if (!isEntered) {
            Logger.v("[${tag()}] dispatchParticipantEvent(). Not entered yet.")
            return
        }
        SendBirdCall.runOnThreadOption {
            when (eventType) {
                ParticipantEventType.ENTERED -> roomListeners.values.forEach {
                    it.onRemoteParticipantEntered(participant)
                }
                ParticipantEventType.EXITED -> roomListeners.values.forEach {
                    it.onRemoteParticipantExited(participant)
                }
                ParticipantEventType.STREAM_STARTED -> roomListeners.values.forEach {
                    it.onRemoteParticipantStreamStarted(participant)
                }
                ParticipantEventType.AUDIO -> roomListeners.values.forEach {
                    it.onRemoteAudioSettingsChanged(participant)
                }
                ParticipantEventType.VIDEO -> roomListeners.values.forEach {
                    it.onRemoteVideoSettingsChanged(participant)
                }
                else -> {
                    // Do nothing.
                }
            }
        }
    }

    /**
     * Tears the local session down first, then reports the reason to the listeners as a
     * SendBirdException through onError.
     */
    internal fun onLocalParticipantDisconnectedByError(disconnectedReason: DisconnectedReason) {
        onLocalParticipantExited()
        dispatchErrorEvent(disconnectedReason.asException(), localParticipant)
    }

    /**
     * Does nothing without a local participant, so later calls after the first one are no-ops. The
     * manager is told about the exit before it is released, and the alive timer is stopped too.
     */
    private fun onLocalParticipantExited() {
        Logger.v("[${tag()}] onLocalParticipantExited() localParticipant: $localParticipant")
        val localParticipant = participantCollection.localParticipant ?: return
        participantManager?.onLocalParticipantExited(localParticipant)
        participantManager = null
        participantCollection.localParticipant = null
        stopAliveTimer()
    }

    /**
     * The manager is notified before the listeners, and the listener callback still needs the room
     * to be entered.
     */
    private fun onRemoteParticipantExited(participant: RemoteParticipant) {
        Logger.v("[${tag()}] onRemoteParticipantExited(participant: $participant)")
        participantManager?.onRemoteParticipantExited(participant)
        dispatchParticipantEvent(ParticipantEventType.EXITED, participant)
    }

    /**
     * Synchronized and guarded by the state check, so only the first caller runs it. wasEntered is
     * read before onLocalParticipantExited clears participantManager, which would otherwise make
     * isEntered false. With deletedAt 0 the old updatedAt is kept; with deletedAt 1700, updatedAt
     * becomes 1700.
     */
    @Synchronized
    private fun onRoomDeleted(deletedBy: String = "", deletedAt: Long = 0L) {
        if (state == RoomState.DELETED) {
            Logger.v("[${tag()}] onRoomDeleted() room has already been deleted.")
            return
        }
        Logger.v("[${tag()}] onRoomDeleted()")
        val wasEntered = isEntered
        state = RoomState.DELETED
        this.deletedBy = deletedBy
        this.deletedAt = deletedAt
        this.updatedAt = if (deletedAt <= 0L) updatedAt else deletedAt
        onLocalParticipantExited()
        participantCollection.clearAll()
        if (wasEntered) {
            SendBirdCall.runOnThreadOption {
                roomListeners.values.forEach {
                    it.onDeleted()
                }
            }
        }
    }

    /**
     * Fire-and-forget: the request is sent with no callback, so a failed acknowledgement is not
     * noticed.
     */
    private fun sendReceivedInvitationAck(roomId: String, inviterId: String) {
        Logger.e("${tag()}receivedInvitation(inviterId: $inviterId)")
        val request = RoomReceivedInvitationRequest(roomId, inviterId)
        commandSender.send(request, null)
    }

    /**
     * Returns false only when the stored snapshot is strictly newer. For example, with 100 stored,
     * 90 is rejected while 100 and 120 are accepted. A null map clears the items but still
     * advances the timestamp.
     */
    private fun setCustomItems(newCustomItems: Map<String, String>?, newUpdatedAt: Long): Boolean {
        if (customItemsUpdatedAt > newUpdatedAt) {
            return false
        }
        _customItems = newCustomItems?.toMutableMap()
        customItemsUpdatedAt = newUpdatedAt
        return true
    }

    /**
     * With a 5000 ms period and a limit of 8, about 40 seconds of back-to-back failed alive
     * requests end the session.
     */
    private companion object {
        private const val ALIVE_INTERVAL: Long = 5000L
        private const val ALIVE_RETRY_COUNT = 8
    }

    private var aliveTimer: Timer? = null

    /**
     * The counter lives in this call and is shared by every tick of the timer it creates. Any
     * earlier timer is cancelled first, so at most one alive timer runs per room.
     * kotlin.concurrent.timer runs the first tick with no initial delay.
     */
    private fun startAliveTimer(roomId: String, localParticipantId: String) {
        Logger.v("[${tag()}] startAliveTimer(roomId: $roomId, participantId: $localParticipantId)")
        var aliveRetryCount = 0

        aliveTimer?.cancel()
        aliveTimer = timer(name = "AliveTimer", period = ALIVE_INTERVAL) {
            val request = RoomAliveRequest(roomId, localParticipantId)
            commandSender.send(request) { _, e ->
                if (e != null) {
                    // Each failure increments the counter. Code 1400126 is handled as a room
                    // deletion, while code 1400121 or the eighth failure without a success between
                    // them ends the session with TIMEOUT. For example, seven failures followed by
                    // one success reset the count to 0.
                    aliveRetryCount++
                    if (e.code == 1400126) {
                        onRoomDeleted()
                        stopAliveTimer()
                    } else if (e.code == 1400121 || aliveRetryCount >= ALIVE_RETRY_COUNT) {
                        onLocalParticipantDisconnectedByError(DisconnectedReason.TIMEOUT)
                        stopAliveTimer()
                    }
                } else {
                    aliveRetryCount = 0
                }
            }
        }
    }

    /**
     * Also called from the timer's own callback and from onLocalParticipantExited; cancelling and
     * then nulling the field leaves a later startAliveTimer with nothing to cancel.
     */
    internal fun stopAliveTimer() {
        Logger.v("[${tag()}] stopAliveTimer()")
        aliveTimer?.cancel()
        aliveTimer = null
    }

    /**
     * Combines the class name with this instance's toString, so log lines from different rooms can
     * be told apart.
     */
    private fun tag(): String = "${RoomImpl::class.simpleName}, $this"
}
