// Stand-in for the calls SDK's small models (com.sendbird.calls, not served): the JSON shapes that the
// signalling server sends with its commands.
package com.sendbird.calls.internal.model

import com.google.gson.annotations.SerializedName

/** The media that the other side offered when it dialled or accepted. */
class Constraints(
    @SerializedName("audio") val audioConstraints: Boolean = true,
    @SerializedName("video") val videoConstraints: Boolean = false
)

/** How a push reached this device ("push" or "websocket"). */
class DeliveryInfo(@SerializedName("type") val type: String? = null)

class CustomItemSnapshot(
    @SerializedName("custom_items") val customItems: Map<String, String>? = null,
    @SerializedName("affected_at") val affectedAt: Long = 0
)

/** The call's state on the server, sent with the commands that a device missed. */
class DirectCallSnapshot(
    @SerializedName("is_audio_enabled") val isAudioEnabled: Boolean = true,
    @SerializedName("is_video_enabled") val isVideoEnabled: Boolean = false,
    @SerializedName("custom_items") val customItemSnapshot: CustomItemSnapshot? = null,
    @SerializedName("recording") val recordingSnapshot: Any? = null
)
