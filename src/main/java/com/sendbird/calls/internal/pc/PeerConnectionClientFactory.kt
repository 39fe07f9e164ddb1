/*
 * Builds PeerConnectionClient instances through one entry point, logging each creation and running
 * construction under the factory object's lock. The defaults give an active client that sends and
 * receives both audio and video.
 */
package com.sendbird.calls.internal.pc

import android.content.Context
import com.sendbird.calls.internal.util.Logger
import org.webrtc.EglBase

internal object PeerConnectionClientFactory {

    /**
     * Every argument except context has a default, so callers pass only the settings that differ.
     */
    internal fun createPeerConnectionClient(
        context: Context,
        enableVideo: Boolean = true,
        enableAudio: Boolean = true,
        status: PeerConnectionClientStatus = PeerConnectionClientStatus.ACTIVE,
        peerConnectionId: String? = "",
        eglBase: EglBase? = null,
        useHwAcceleration: Boolean = true,
        enableFlexfec: Boolean = true,
        audioDirection: Direction = Direction.SEND_RECV,
        videoDirection: Direction = Direction.SEND_RECV
    ): PeerConnectionClient {
        // Holding this object's monitor makes concurrent callers construct clients one after
        // another.
        synchronized(this) {
            Logger.d("[PeerConnectionClientFactory] createPeerConnectionClient()")
            return PeerConnectionClient(
                context,
                enableVideo,
                enableAudio,
                status,
                peerConnectionId,
                eglBase,
                useHwAcceleration,
                enableFlexfec,
                audioDirection,
                videoDirection
            )
        }
    }
}
