// Stand-in for the calls SDK's TransportPolicy (com.sendbird.calls, not served): which ICE candidates a peer
// connection may use.
package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

enum class TransportPolicy {
    @SerializedName("all") ALL,
    @SerializedName("relay") RELAY
}
