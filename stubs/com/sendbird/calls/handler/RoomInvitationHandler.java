// Stand-in for the calls SDK's RoomInvitationHandler (com.sendbird.calls, not served): the callback that the SDK copy invokes.
package com.sendbird.calls.handler;

import com.sendbird.calls.RoomInvitation;
import com.sendbird.calls.SendBirdException;

public interface RoomInvitationHandler {
    void onResult(RoomInvitation roomInvitation, SendBirdException e);
}
