// Stand-in for the calls SDK's RoomHandler (com.sendbird.calls, not served): the callback that the SDK copy invokes.
package com.sendbird.calls.handler;

import com.sendbird.calls.Room;
import com.sendbird.calls.SendBirdException;

public interface RoomHandler {
    void onResult(Room room, SendBirdException e);
}
