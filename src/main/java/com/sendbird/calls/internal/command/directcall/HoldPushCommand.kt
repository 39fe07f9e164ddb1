/*
 * Gson target for a pushed hold event on the call channel, listing the holders and flags for the
 * peer being on hold and relaying; absent fields default to empty or false.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand
import com.google.gson.annotations.SerializedName

class HoldPushCommand(
    @SerializedName("holded_by") val holdedBy: List<String> = emptyList(),
    @SerializedName("is_peer_on_hold") val isPeerOnHold: Boolean = false,
    @SerializedName("is_relayed") val isRelayed: Boolean = false
) : DirectCallPushCommand(Constants.CALL, Constants.TYPE_HOLD)
