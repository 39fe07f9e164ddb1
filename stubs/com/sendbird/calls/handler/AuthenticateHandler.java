// Stand-in for the calls SDK's AuthenticateHandler (com.sendbird.calls, not served): the callback that the SDK copy invokes.
package com.sendbird.calls.handler;

import com.sendbird.calls.SendBirdException;
import com.sendbird.calls.User;

public interface AuthenticateHandler {
    void onResult(User user, SendBirdException e);
}
