/*
 * Base for server pushes on the signalling channel. It adds an optional peer connection id that
 * only deserialization fills in, since the setter is private.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand
import com.google.gson.annotations.SerializedName

abstract class SignalingPushCommand(type: String) : DirectCallPushCommand(Constants.SGNL, type) {
    @SerializedName("peer_connection_id") internal var peerConnectionId: String? = null
        private set
}
