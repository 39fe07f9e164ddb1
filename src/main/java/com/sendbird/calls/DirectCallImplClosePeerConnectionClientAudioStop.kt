/*
 * Stops the audio manager of the peer connection client given at construction each time it is
 * invoked.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.pc.PeerConnectionClient
import kotlin.jvm.internal.Lambda

internal class DirectCallImplClosePeerConnectionClientAudioStop(private val peerConnectionClient: PeerConnectionClient) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        peerConnectionClient.stopAudioManager()
    }
}
