/*
 * Base for outgoing signalling commands; it fixes the channel to SGNL and exposes the optional
 * peer connection id to subclasses.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallRequest

abstract class SignalingRequest(
    type: String,
    internal val peerConnectionId: String?,
) : DirectCallRequest(Constants.SGNL, type)
