package com.sendbird.calls

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Enum class that represents whether the video is being recorded or not
 */
enum class RecordingStatus {
    /**
     * Represents that there are not any participants are recording
     */
    @SerializedName("none")
    NONE,

    /**
     * Represents that some of the participants are recording
     */
    @SerializedName("recording")
    RECORDING;

    override fun toString(): String {
        return super.toString().lowercase(Locale.getDefault())
    }
}
