package com.dradalia.talsaro.network.model.ad.config

import com.google.gson.annotations.SerializedName as JsonName

import com.dradalia.talsaro.network.model.common.CommonClass

import java.util.ArrayList

/**
 * The list is nullable; null means the payload had no photo detail entry.
 */
data class AdConfigs(
    @JsonName("photo_detail") var photoDetail: ArrayList<PhotoDetailAdConfigSet>?
) : CommonClass()
