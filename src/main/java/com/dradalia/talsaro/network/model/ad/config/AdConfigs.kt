/*
 * Groups ad configuration sets by screen, where "photo_detail" maps to a nullable list of
 * PhotoDetailAdConfigSet entries.
 */
package com.dradalia.talsaro.network.model.ad.config

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

import java.util.ArrayList

data class AdConfigs(
    @SerializedName("photo_detail") var photoDetail: ArrayList<PhotoDetailAdConfigSet>?
) : CommonClass()
