// Stand-in for the calls SDK's DirectCallLogListQueryResultHandler (com.sendbird.calls, not served): the callback that the SDK copy invokes.
package com.sendbird.calls.handler;

import com.sendbird.calls.DirectCallLog;
import com.sendbird.calls.SendBirdException;
import java.util.List;

public interface DirectCallLogListQueryResultHandler {
    void onResult(List<DirectCallLog> callLogs, SendBirdException e);
}
