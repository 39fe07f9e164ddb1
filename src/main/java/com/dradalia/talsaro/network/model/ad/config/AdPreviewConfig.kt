package com.dradalia.talsaro.network.model.ad.config

import com.google.gson.annotations.SerializedName as JsonName

import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * "default" is a Kotlin soft keyword, usable here as a property name.
 */
data class AdPreviewConfig(
    @JsonName("default") var default: ImpCondition,
    @JsonName("banner_main") var bannerMain: ImpCondition
) : CommonClass()
