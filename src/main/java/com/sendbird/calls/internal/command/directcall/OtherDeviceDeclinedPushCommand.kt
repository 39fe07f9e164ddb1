/*
 * Internal command that wraps a DeclineResponse and copies its call id once, at construction.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.InternalCommand

class OtherDeviceDeclinedPushCommand(internal val declineResponse: DeclineResponse) : InternalCommand {
    internal val callId: String = declineResponse.callId
}
