package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName as JsonName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.UrlImage

/**
 * Every field is nullable with a null default, so any subset of JSON keys deserializes. The
 * preview and expand variants are held as separate image and video fields.
 */
data class Creative(
        @JsonName("image") var image: UrlImage? = null,
        @JsonName("background") var background: String? = null,
        @JsonName("text_image") var textImage: UrlImage? = null,
        @JsonName("motion_images") var motionImages: ArrayList<UrlImage>? = null,
        @JsonName("motion_type") var motionType: String? = null,
        @JsonName("title") var title: String? = null,
        @JsonName("content") var content: String? = null,
        @JsonName("header") var header: String? = null,
        @JsonName("link") var link: String? = null,
        @JsonName("link_preview") var linkPreview: String? = null,
        @JsonName("link_mov_button") var linkMovButton: String? = null,
        @JsonName("attribution") var attribution: Int? = null,
        @JsonName("image_preview") var imagePreview: UrlImage? = null,
        @JsonName("image_expand") var imageExpand: UrlImage? = null,
        @JsonName("video_preview") var videoPreview: VideoFile? = null,
        @JsonName("video_expand") var videoExpand: VideoFile? = null,
        @JsonName("button_txt") var buttonTxt: String? = null,
        @JsonName("button_img") var buttonImg: String? = null,
        @JsonName("leadform_more_link") var leadformMoreLink: String? = null
) : CommonClass() {
    /**
     * Only the exact value 1 counts as true. A null, 0 or any other number gives false.
     */
    fun isAttribution() = attribution == 1
}
