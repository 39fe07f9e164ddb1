// Stand-in for the calls SDK's PeerConnectionClientStatus (com.sendbird.calls, not served).
package com.sendbird.calls.internal.pc

enum class PeerConnectionClientStatus {
    PREPARING, ACTIVE, INACTIVE
}
