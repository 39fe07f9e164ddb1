// Stand-in for the calls SDK's DialHandler (com.sendbird.calls, not served): the callback that the SDK copy invokes.
package com.sendbird.calls.handler;

import com.sendbird.calls.DirectCall;
import com.sendbird.calls.SendBirdException;

public interface DialHandler {
    void onResult(DirectCall call, SendBirdException e);
}
