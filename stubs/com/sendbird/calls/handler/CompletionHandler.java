// Stand-in for the calls SDK's CompletionHandler (com.sendbird.calls, not served): the callback that the SDK copy invokes.
package com.sendbird.calls.handler;

import com.sendbird.calls.SendBirdException;

public interface CompletionHandler {
    void onResult(SendBirdException e);
}
