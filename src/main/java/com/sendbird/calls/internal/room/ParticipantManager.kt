/*
 * Serves as the base for room participant managers, holding the shared room context and an
 * optional listener. Subclasses supply the audio-device queries and a forced local disconnect. The
 * shared mute and unmute helpers first toggle audio on a PeerConnectionClient. Only when that
 * succeeds do they tell the server through the room's command sender, and the local participant is
 * then refreshed from the reply.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.room.ParticipantAudioChangedRequest
import com.sendbird.calls.internal.command.room.ParticipantAudioChangedResponse
import com.sendbird.calls.internal.pc.PeerConnectionClient

internal abstract class ParticipantManager(
    internal val roomContext: RoomContext,
    internal val listener: ParticipantManagerListener?
) : InternalRoomEventListener {

    abstract fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?)

    abstract fun getAvailableAudioDevices(): Set<AudioDevice>

    abstract fun getCurrentAudioDevice(): AudioDevice?

    internal fun muteMicrophone(pcc: PeerConnectionClient): Boolean {
        // When the local toggle fails, no request is sent; the return value reflects only the
        // local toggle, and the reply callback ignores errors and any command that is not a
        // ParticipantAudioChangedResponse.
        val result = pcc.setAudioEnabled(false)
        if (result) {
            roomContext.commandSender.send(
                ParticipantAudioChangedRequest(
                    roomContext.roomId,
                    roomContext.localParticipant.participantId,
                    false)
            ) { command: Command?, _: SendBirdException? ->
                if (command is ParticipantAudioChangedResponse) {
                    roomContext.localParticipant.update(command.localParticipant)
                }
            }
        }
        return result
    }

    internal fun unmuteMicrophone(pcc: PeerConnectionClient): Boolean {
        // Same flow as muteMicrophone but enables audio and reports true to the server.
        val result = pcc.setAudioEnabled(true)
        if (result) {
            roomContext.commandSender.send(
                ParticipantAudioChangedRequest(
                    roomContext.roomId,
                    roomContext.localParticipant.participantId,
                    true)
            ) { command: Command?, _: SendBirdException? ->
                if (command is ParticipantAudioChangedResponse) {
                    roomContext.localParticipant.update(command.localParticipant)
                }
            }
        }
        return result
    }

    internal abstract fun makeLocalParticipantDisconnected()
}
