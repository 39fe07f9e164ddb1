/*
 * Gson model for one ad creative: images, motion frames, text, links, preview and expanded media,
 * and button content, each mapped from its snake_case JSON key. Every field is nullable and
 * defaults to null, so a key missing from the JSON leaves that field null.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.UrlImage

/**
 * Fields are mutable vars, so parsed values can be changed in place afterwards.
 */
data class Creative(
        @SerializedName("image") var image: UrlImage? = null,
        @SerializedName("background") var background: String? = null,
        @SerializedName("text_image") var textImage: UrlImage? = null,
        @SerializedName("motion_images") var motionImages: ArrayList<UrlImage>? = null,
        @SerializedName("motion_type") var motionType: String? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("content") var content: String? = null,
        @SerializedName("header") var header: String? = null,
        @SerializedName("link") var link: String? = null,
        @SerializedName("link_preview") var linkPreview: String? = null,
        @SerializedName("link_mov_button") var linkMovButton: String? = null,
        @SerializedName("attribution") var attribution: Int? = null,
        @SerializedName("image_preview") var imagePreview: UrlImage? = null,
        @SerializedName("image_expand") var imageExpand: UrlImage? = null,
        @SerializedName("video_preview") var videoPreview: VideoFile? = null,
        @SerializedName("video_expand") var videoExpand: VideoFile? = null,
        @SerializedName("button_txt") var buttonTxt: String? = null,
        @SerializedName("button_img") var buttonImg: String? = null,
        @SerializedName("leadform_more_link") var leadformMoreLink: String? = null
) : CommonClass() {
    /**
     * Only the exact value 1 counts as true; null, 0 or any other number yields false, so
     * attribution = 2 returns false.
     */
    fun isAttribution() = attribution == 1
}
