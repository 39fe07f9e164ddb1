/*
 * Carries the state of one voice or video call, along with flags for dialing, accepting and
 * starting local video.
 */
package com.dradalia.talsaro.network.model.datacall.call

import java.util.HashMap

data class SendBirdCallModel(var callState: STATE? = null, var callId: String? = null, var isVideoCall: Boolean? = null,
                             var calleeIdToDial: String? = null, var doDial: Boolean? = false, var doAccept: Boolean? = false,
                             var doLocalVideoStart: Boolean? = false, var customItems: Map<String, String> = HashMap()
){
    /**
     * The STATE_UNKNOWN value exists, but callState defaults to null rather than to it.
     */
    enum class STATE {
        STATE_ACCEPTING, STATE_OUTGOING, STATE_CONNECTED, STATE_ENDING, STATE_ENDED, STATE_UNKNOWN
    }
}
