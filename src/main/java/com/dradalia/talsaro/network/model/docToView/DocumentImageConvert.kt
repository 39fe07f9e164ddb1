/*
 * Gson-mapped reply holding a status string and a nullable list of converted images.
 */
package com.dradalia.talsaro.network.model.docToView

import com.google.gson.annotations.Expose

import com.dradalia.talsaro.network.model.common.ImageInfo

data class DocumentImageConvert(
        @Expose
        var status: String,
        @Expose
        var converted_image: ArrayList<ImageInfo>?)
