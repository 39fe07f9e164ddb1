/*
 * Keeps a room's participants: an optional local participant and a list of remote ones, with the
 * remote entries matched by participantId. The constructor seeds the remote list, and the insert,
 * update and remove methods then change it one entry at a time. The @Synchronized methods lock on
 * this instance.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.Participant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.removeIfExists

class ParticipantCollection(participantObjects: List<ParticipantObject>) {
    /**
     * Assigned only from outside; it stays null until then and again after clearAll.
     */
    internal var localParticipant: LocalParticipant? = null
    internal val remoteParticipants = mutableListOf<RemoteParticipant>()

    init {
        for (participantObject in participantObjects) {
            // Added as given, without the duplicate-id check that insertRemoteParticipant applies.
            remoteParticipants += RemoteParticipant.createRemoteParticipant(participantObject)
        }
    }

    @Synchronized
    internal fun clearAll() {
        localParticipant = null
        remoteParticipants.clear()
    }

    @Synchronized
    internal fun clearAttachedTo() {
        remoteParticipants.forEach { it.clearAttachedTo() }
    }

    /**
     * Builds a new list on each call, with remote participants first and the local one last when
     * set, so changing the result leaves the collection untouched.
     */
    internal fun getParticipants(): MutableList<Participant> {
        val users = mutableListOf<Participant>()
        users.addAll(remoteParticipants)
        localParticipant?.let { users.add(it) }
        return users
    }

    @Synchronized
    internal fun getRemoteParticipant(participantId: String): RemoteParticipant? {
        return remoteParticipants.find { it.participantId == participantId }
    }

    // Returns null when a participant with the same id is already present.
    @Synchronized
    internal fun insertRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant? {
        Logger.v("[ParticipantCollection] insertRemoteParticipant(participant: $participantObject)")
        // If "p1" is already listed, inserting another "p1" returns null and leaves the list as it
        // was.
        if (remoteParticipants.find { it.participantId == participantObject.participantId } != null) {
            return null
        }
        return participantObject.toRemoteParticipant().also {
            remoteParticipants.add(it)
        }
    }

    @Synchronized
    internal fun removeRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant? {
        Logger.v("[ParticipantCollection] removeRemoteParticipant(participant: $participantObject)")
        // The removed participant is updated from the incoming object so callers see its final
        // state; when nothing matches, there is no update.
        return remoteParticipants.removeIfExists { it.participantId == participantObject.participantId }?.also {
            it.update(participantObject)
        }
    }

    @Synchronized
    internal fun updateRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant? {
        Logger.v("[ParticipantCollection] updateRemoteParticipant(participant: $participantObject)")
        return remoteParticipants.find { it.participantId == participantObject.participantId }?.also {
            it.update(participantObject)
        }
    }

    @Synchronized
    internal fun removeRemoteParticipant(participant: RemoteParticipant): RemoteParticipant? {
        Logger.v("[ParticipantCollection] removeRemoteParticipant(participant: $participant)")
        // Matches by id only and applies no update, unlike the ParticipantObject overload.
        return remoteParticipants.removeIfExists { it.participantId == participant.participantId }
    }
}
