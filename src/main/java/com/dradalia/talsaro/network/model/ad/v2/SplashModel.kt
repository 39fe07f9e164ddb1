package com.dradalia.talsaro.network.model.ad.v2

import json.JsonName

/**
 * Holds the splash creative; its duration is read through CreativeSplash.durationLong.
 */
data class SplashModel(
    @JsonName("creative")
    var creative: CreativeSplash? = null
) : BaseAdModel()
