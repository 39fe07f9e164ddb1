/*
 * Pairs a thumbnail with a nested VideoFile and exposes that file's fields as non-null values. An
 * absent file or field becomes an empty string or zero. PopupModel.validateVideo depends on these
 * defaults to reject incomplete videos.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

data class Video(
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("video_file")
    var videoFile: VideoFile? = null
) : CommonClass() {
    val url: String
        get() {
            return videoFile?.url ?: ""
        }

    val sha1: String
        get() {
            return videoFile?.sha1 ?: ""
        }

    val fileSize: Int
        get() {
            return videoFile?.fileSize ?: 0
        }

    /**
     * Unlike CreativeSplash.durationLong, this value is passed through unscaled.
     */
    val duration: Float
        get() {
            return videoFile?.duration ?: 0F
        }

    val width: Int
        get() {
            return videoFile?.width ?: 0
        }

    val height: Int
        get() {
            return videoFile?.height ?: 0
        }
}
