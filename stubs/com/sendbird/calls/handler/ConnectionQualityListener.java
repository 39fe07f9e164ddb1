// Stand-in for the calls SDK's ConnectionQualityListener (com.sendbird.calls, not served): the callback that the SDK copy invokes.
package com.sendbird.calls.handler;

import com.sendbird.calls.ConnectionMetrics;

public interface ConnectionQualityListener {
    void onConnectionQualityUpdate(ConnectionMetrics metrics);
}
