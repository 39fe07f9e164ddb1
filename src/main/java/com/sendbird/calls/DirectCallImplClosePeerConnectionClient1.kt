package com.sendbird.calls

import com.sendbird.calls.internal.pc.PeerConnectionClient
import kotlin.jvm.internal.Lambda

/**
 * Deferred step that stops only the audio manager of the given client.
 */
internal class DirectCallImplClosePeerConnectionClient1(private val peerConnectionClient: PeerConnectionClient) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        peerConnectionClient.stopAudioManager()
    }
}
