// Stand-in for the calls SDK's RoomListQueryResultHandler (com.sendbird.calls, not served): the callback that the SDK copy invokes.
package com.sendbird.calls.handler;

import com.sendbird.calls.Room;
import com.sendbird.calls.SendBirdException;
import java.util.List;

public interface RoomListQueryResultHandler {
    void onResult(List<Room> rooms, SendBirdException e);
}
