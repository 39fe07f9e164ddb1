// Stand-in for the calls SDK's SendBirdCallListener (com.sendbird.calls, not served): told of a ringing call
// or a room invitation.
package com.sendbird.calls.handler

import com.sendbird.calls.DirectCall
import com.sendbird.calls.RoomInvitation

abstract class SendBirdCallListener {
    abstract fun onRinging(call: DirectCall)

    open fun onInvitationReceived(invitation: RoomInvitation) {
    }
}
