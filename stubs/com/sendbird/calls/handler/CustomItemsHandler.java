// Stand-in for the calls SDK's CustomItemsHandler (com.sendbird.calls, not served): the callback that the SDK copy invokes.
package com.sendbird.calls.handler;

import com.sendbird.calls.SendBirdException;
import java.util.List;
import java.util.Map;

public interface CustomItemsHandler {
    void onResult(Map<String, String> customItems, List<String> affectedKeys, SendBirdException e);
}
