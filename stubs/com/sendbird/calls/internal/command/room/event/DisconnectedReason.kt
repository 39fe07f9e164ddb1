// Stand-in for the calls SDK's DisconnectedReason (com.sendbird.calls, not served): why the server dropped
// a room participant, and the error that the room's listeners get for it.
package com.sendbird.calls.internal.command.room.event

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException

enum class DisconnectedReason {
    @SerializedName("timeout") TIMEOUT,
    @SerializedName("kicked_out") KICKED_OUT,
    UNKNOWN;

    internal fun asException(): SendBirdException = SendBirdException.getSendBirdException(
        if (this == KICKED_OUT) SendBirdError.ERR_LOCAL_PARTICIPANT_KICKED_OUT else SendBirdError.ERR_LOCAL_PARTICIPANT_LOST_CONNECTION
    )
}
