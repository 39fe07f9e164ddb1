package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Holds the splash creative; its duration is read through CreativeSplash.durationLong.
 */
data class SplashModel(
    @JsonName("creative")
    var creative: CreativeSplash? = null
) : BaseAdModel()
