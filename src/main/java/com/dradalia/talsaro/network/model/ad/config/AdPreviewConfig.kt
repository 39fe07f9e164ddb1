/*
 * Holds two ImpCondition entries keyed "default" and "banner_main", each pairing a time with a
 * scroll range.
 */
package com.dradalia.talsaro.network.model.ad.config

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

data class AdPreviewConfig(
    @SerializedName("default") var default: ImpCondition,
    @SerializedName("banner_main") var bannerMain: ImpCondition
) : CommonClass()
