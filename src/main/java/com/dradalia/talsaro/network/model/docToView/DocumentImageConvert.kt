package com.dradalia.talsaro.network.model.docToView

import com.google.gson.annotations.Expose as JsonField

import com.dradalia.talsaro.network.model.common.ImageInfo

/**
 * Response to a document-to-image conversion; converted_image may be null, so callers must check
 * it before reading pages.
 */
data class DocumentImageConvert(
        @JsonField
        var status: String,
        @JsonField
        var converted_image: ArrayList<ImageInfo>?)
