/*
 * Gson target for the hold acknowledgement, echoing the call id, the holders list and a relay
 * flag; missing fields default to an empty string, an empty list and false.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallResponse
import com.google.gson.annotations.SerializedName

class HoldResponse(
    @SerializedName("call_id") val callId: String = "",
    @SerializedName("holded_by") val holdedBy: List<String> = emptyList(),
    @SerializedName("is_relayed") val isRelayed: Boolean = false,
) : DirectCallResponse(Constants.CALL, Constants.TYPE_HOLD_ACK)
