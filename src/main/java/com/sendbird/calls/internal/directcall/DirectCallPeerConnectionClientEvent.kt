/*
 * Builds the two event handlers a DirectCallImpl attaches to its peer connection clients. The
 * active handler forwards lifecycle events to the call's state manager and resends the local video
 * status. The preparing handler serves a second client set up beside the active one. When that
 * client connects, it takes the active role, inherits the old client's views, audio/video state
 * and recorder listeners, closes the old one, restarts statistics and reports true to
 * turnChangeCompletedListener. If it closes first, that listener receives false.
 */
package com.sendbird.calls.internal.directcall

import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import com.sendbird.calls.internal.util.Logger

internal fun DirectCallImpl.getActivePeerConnectionClientEvent(): PeerConnectionClientEventImpl {
    val directCallImpl = this
    return object : PeerConnectionClientEventImpl(directCallImpl) {
        override fun onLocalVideoSettingsChanged() {
            Logger.d("${directCall.tag()}[$tag] onLocalVideoSettingsChanged()")
            directCall.sendLocalVideoStatus()
        }

        override fun onPeerConnectionClosed() {
            Logger.d("${directCall.tag()}[$tag] onPeerConnectionClosed()")
            directCall.stateManager.onPeerConnectionClosed()
        }

        override fun onPeerConnectionConnected() {
            Logger.d("${directCall.tag()}[$tag] onPeerConnectionConnected()")
            // Set before the state manager is told, so the flag is already true during that call.
            directCall.isIceConnectedOnce = true
            directCall.stateManager.onPeerConnectionConnected()
        }

        override fun onPeerConnectionError(description: String) {
            Logger.d("${directCall.tag()}[$tag] onPeerConnectionError(description: $description)")
            // Any error on the active connection ends the call through unknownEnd.
            directCall.stateManager.unknownEnd()
        }

        override fun onPeerConnectionReconnecting() {
            Logger.d("${directCall.tag()}[$tag] onPeerConnectionReconnecting()")
            directCall.stateManager.onPeerConnectionReconnecting()
        }

        override val peerConnectionId: String?
            get() {
                // Resolved on each read, so it follows whichever client is active at that moment.
                return directCall.getActivePeerConnectionClient()?.peerConnectionId
            }

        override val tag: String = "ACTIVE_PCE"
    }
}

internal fun DirectCallImpl.getPreparingPeerConnectionClientEvent(): PeerConnectionClientEventImpl {
    val directCallImpl = this
    return object : PeerConnectionClientEventImpl(directCallImpl) {
        override fun onLocalVideoSettingsChanged() {
            // Only logs; the preparing client sends no video status.
            Logger.d("${directCall.tag()}[$tag] onLocalVideoSettingsChanged()")
        }

        override fun onPeerConnectionClosed() {
            Logger.d("${directCall.tag()}[$tag] onPeerConnectionClosed()")
            // Closing before connecting reports false to turnChangeCompletedListener.
            directCall.turnChangeCompletedListener?.invoke(false)
        }

        override fun onPeerConnectionConnected() {
            Logger.d("${directCall.tag()}[$tag] onPeerConnectionConnected()")
            val peerConnectionClient = directCall.getActivePeerConnectionClient()
            // Detaches the old client's handler first, so its later close and other events no
            // longer reach the state manager.
            peerConnectionClient?.peerConnectionClientEvent = null

            // If no client is found in PREPARING status, the handoff and promotion are skipped,
            // but the stats and state updates below still run.
            directCall.findPeerConnectionClientByStatus(PeerConnectionClientStatus.PREPARING)
                ?.let { pcc ->
                    pcc.peerConnectionClientEvent = directCall.getActivePeerConnectionClientEvent()
                    // Posted to the UI thread, so it may run after the status change below. The
                    // views are moved to the new client and cleared on the old one before the old
                    // one is closed.
                    SendBirdCall.runOnUIThread {
                        pcc.setLocalVideoView(peerConnectionClient?.localVideoView)
                        pcc.setRemoteVideoView(peerConnectionClient?.remoteVideoView)
                        peerConnectionClient?.localVideoView = null
                        peerConnectionClient?.remoteVideoView = null
                        peerConnectionClient?.close()
                    }
                    pcc.setAudioEnabled(directCall.isLocalAudioEnabled)
                    pcc.setVideoEnabled(directCall.isLocalVideoEnabled, false)
                    pcc.status = PeerConnectionClientStatus.ACTIVE
                    directCall.getActiveRecorder()?.let { rec ->
                        pcc.setRecorderEventListeners(rec)
                    }
                }

            // A fresh summary and a restarted stats timer measure the new connection on its own.
            // isReconnected is reset before the state manager hears the connection is up.
            directCall.statsManager.createNewSummary()
            directCall.isReconnected = false
            directCall.startStatsTimer()

            directCall.stateManager.onPeerConnectionConnected()
            directCall.turnChangeCompletedListener?.invoke(true)
        }

        override fun onPeerConnectionError(description: String) {
            Logger.d("${directCall.tag()}[$tag] onPeerConnectionError()")
        }

        override fun onPeerConnectionReconnecting() {
            Logger.d("${directCall.tag()}[$tag] onPeerConnectionReconnecting()")
        }

        override val peerConnectionId: String?
            get() {
                // Resolved on each read from whichever client is in PREPARING status at that
                // moment.
                return directCall.findPeerConnectionClientByStatus(PeerConnectionClientStatus.PREPARING)?.peerConnectionId
            }

        override val tag: String = "PREPARING_PCE"
    }
}
