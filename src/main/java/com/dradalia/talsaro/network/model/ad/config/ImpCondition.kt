/*
 * Pairs the Time read from the JSON key "time", stored in the property named android, with a
 * ScrollRange.
 */
package com.dradalia.talsaro.network.model.ad.config

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

data class ImpCondition(
    @SerializedName("time") var android: Time,
    @SerializedName("scroll_range") var scrollRange: ScrollRange
) : CommonClass()
