package com.dradalia.talsaro.network.model.ad.config

import com.google.gson.annotations.SerializedName as JsonName

import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * The property named android reads the "time" key, not an "android" key.
 */
data class ImpCondition(
    @JsonName("time") var android: Time,
    @JsonName("scroll_range") var scrollRange: ScrollRange
) : CommonClass()
