package com.dradalia.talsaro.network.model.ad.config

import com.google.gson.annotations.SerializedName as JsonName

import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Two counts, one for backflow and one for swipe, both required.
 */
data class SlotImpressions(
    @JsonName("backflow") var backflow: Long,
    @JsonName("swipe") var swipe: Long
) : CommonClass()
