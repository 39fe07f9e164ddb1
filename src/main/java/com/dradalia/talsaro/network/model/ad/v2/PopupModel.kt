/*
 * Wraps a popup ad's creative and classifies it by comparing the inherited displayType with fixed
 * strings. It also checks that the creative's video metadata is complete.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName

data class PopupModel(
    @SerializedName("creative")
    var creative: CreativePopup? = null
) : BaseAdModel() {

    override fun getLeadFormMoreLink(): String {
        return creative?.leadformMoreLink ?: ""
    }

    fun isVideo(): Boolean {
        return "video" == displayType
    }

    /**
     * Video turns absent VideoFile fields into an empty string or zero, so a missing file or field
     * fails these checks. A missing creative or video gives false.
     */
    fun validateVideo(): Boolean {
        return creative?.video?.let { video ->
            video.sha1.isNotEmpty() &&
                    video.fileSize > 0 &&
                    video.duration > 0 &&
                    video.width > 0 &&
                    video.height > 0
        } ?: false
    }

    fun getVideoThumbnail(): String {
        return creative?.video?.thumbnail ?: ""
    }

    /**
     * An "image_only" popup also counts as an image, so isImage and isImageOnly are both true for
     * it.
     */
    fun isImage(): Boolean {
        return "image" == displayType || isImageOnly()
    }

    fun isImageOnly(): Boolean {
        return "image_only" == displayType
    }

    fun isTextOnly(): Boolean {
        return "text_only" == displayType
    }
}
