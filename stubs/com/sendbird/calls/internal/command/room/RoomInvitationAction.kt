// Stand-in for the calls SDK's RoomInvitationAction (com.sendbird.calls, not served): the "action" value of
// the invitation requests.
package com.sendbird.calls.internal.command.room

enum class RoomInvitationAction(val action: String) {
    RECEIVE("receive"), ACCEPT("accept"), DECLINE("decline")
}
