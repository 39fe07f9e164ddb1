// Stand-in for part of the calls SDK (com.sendbird.calls, not served): a command that arrives with a
// per-call sequence number and is routed in that order.
package com.sendbird.calls.internal.command;

public interface Sequential {
    String getIdentifier();

    int getSequenceNumber();
}
