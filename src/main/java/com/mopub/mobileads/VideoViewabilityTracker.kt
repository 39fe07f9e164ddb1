/*
 * Describes a video viewability tracker: a VastTracker that also carries the playtime and viewable
 * percentage needed before it fires. Gson maps these from the "playtime_ms" and "percent_viewable"
 * keys. The nested Builder collects the values and passes them to the internal constructor.
 */
package com.mopub.mobileads

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoViewabilityTracker internal constructor(
        @field:Expose
        @field:SerializedName("playtime_ms")
        val viewablePlaytimeMS: Int,
        @field:Expose
        @field:SerializedName("percent_viewable")
        val percentViewable: Int,
        content: String,
        messageType: MessageType,
        isRepeatable: Boolean
) : VastTracker(content, messageType, isRepeatable) {
    /**
     * Defaults to a non-repeatable tracker of type TRACKING_URL. As a data class, its equality
     * covers only content, playtime and percentage.
     */
    data class Builder (private val content: String, val viewablePlaytimeMS: Int, val percentViewable: Int){
        private var isRepeatable: Boolean = false
        private var messageType: MessageType = MessageType.TRACKING_URL

        fun build(): VideoViewabilityTracker = VideoViewabilityTracker(this.viewablePlaytimeMS, this.percentViewable, this.content, this.messageType, this.isRepeatable)

        fun isRepeatable(isRepeatable: Boolean) = apply { this.isRepeatable = isRepeatable }

        fun messageType(messageType: MessageType) = apply { this.messageType = messageType }
    }

    companion object {
        /**
         * Fixes the Java serialization version id for this class.
         */
        private const val serialVersionUID = 1L
    }
}
