/*
 * Carries an ICE candidate's SDP line, media line index and media id; Gson reads the snake_case
 * keys, and toJson writes the same keys back.
 */
package com.sendbird.calls.internal.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class Candidate(
    @SerializedName("sdp") internal val sdp: String,
    @SerializedName("sdp_mline_index") internal val sdpMLineIndex: Int,
    @SerializedName("sdp_mid") internal val sdpMid: String
) {
    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("sdp", sdp)
            addProperty("sdp_mline_index", sdpMLineIndex)
            addProperty("sdp_mid", sdpMid)
        }
    }
}
