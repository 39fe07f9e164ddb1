package com.sendbird.calls

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * The options to create an audio or video recording file with.
 * Refer to [RecordingType] for the type of recording file.
 */
class RecordingOptions @JvmOverloads constructor(
    internal val recordingType: RecordingType,
    internal val directoryPath: String,
    internal val fileName: String = ""
) {

    /**
     * Enum class that represents the formats of audio and/or video recording file.
     */
    enum class RecordingType {
        /**
         * Set remote audio and video to the recording file.
         */
        @SerializedName("remote_audio_and_video")
        REMOTE_AUDIO_AND_VIDEO,

        /**
         * Set remote audio(only) to the recording file.
         */
        @SerializedName("remote_audio_only")
        REMOTE_AUDIO_ONLY,

        /**
         * Set local and remote audio streams to the recording file.
         */
        @SerializedName("local_remote_audios")
        LOCAL_REMOTE_AUDIOS,

        /**
         * Set local audio, and remote audio and video to the recording file.
         */
        @SerializedName("local_audio_remote_audio_and_video")
        LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO,

        /**
         * Set local audio and video, and then remote audio streams to the recording file.
         */
        @SerializedName("local_audio_and_video_remote_audio")
        LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO;

        override fun toString(): String {
            return super.toString().lowercase(Locale.getDefault())
        }
    }
}
