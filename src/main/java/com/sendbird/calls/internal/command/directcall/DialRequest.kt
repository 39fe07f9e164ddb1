/*
 * Builds the JSON payload of the dial command that starts a direct call, sent on the call channel
 * with the dial type. getDataObject collects the callee, the video flag and the media constraints,
 * then adds custom items, capabilities and an optional chat channel. isAckRequired makes the send
 * wait for an acknowledgement.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.SendBirdChatOptions
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.model.Capability
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class DialRequest(
    private val calleeId: String,
    private val isVideoCall: Boolean,
    private val audioConstraints: Boolean,
    private val videoConstraints: Boolean,
    private val customItems: Map<String, String>?,
    private val capabilities: List<Capability>,
    private val sendBirdChatOptions: SendBirdChatOptions?,
) : DirectCallRequest(Constants.CALL, Constants.TYPE_DIAL) {
    /**
     * Fixed at true and never reassigned, so every dial waits for an acknowledgement.
     */
    private val isAckRequired: Boolean = true

    override fun getDataObject(): JsonObject {
        val dataObject = JsonObject()
        dataObject.addProperty("callee_id", calleeId)
        dataObject.addProperty("is_video_call", isVideoCall)

        val constraints = JsonObject()
        constraints.addProperty("audio", audioConstraints)
        constraints.addProperty("video", videoConstraints)
        dataObject.add("constraints", constraints)

        // A null or empty map leaves custom_items out entirely instead of sending an empty object;
        // for example {"a" to "1"} becomes "custom_items":{"a":"1"}.
        if (!customItems.isNullOrEmpty()) {
            val customItemsJson = JsonObject()
            for ((key, value) in customItems) {
                customItemsJson.addProperty(key, value)
            }
            dataObject.add("custom_items", customItemsJson)
        }

        // The capabilities array is always present, and is empty when the list is empty; each
        // entry is the capability's toString form.
        val capabilitiesJson = JsonArray()
        for (capability in capabilities) {
            capabilitiesJson.add(capability.toString())
        }
        dataObject.add("capabilities", capabilitiesJson)

        // sb_chat is added only when options exist and carry a non-null channel URL; otherwise the
        // key is omitted.
        sendBirdChatOptions?.channelUrl?.let { channelUrl ->
            val chatJson = JsonObject()
            chatJson.addProperty("channel_url", channelUrl)
            dataObject.add("sb_chat", chatJson)
        }

        return dataObject
    }

    override fun isAckRequired(): Boolean = isAckRequired
}
