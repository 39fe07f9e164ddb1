/*
 * Holds two Long impression counts for a slot, read from the JSON keys "backflow" and "swipe".
 */
package com.dradalia.talsaro.network.model.ad.config

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

data class SlotImpressions(
    @SerializedName("backflow") var backflow: Long,
    @SerializedName("swipe") var swipe: Long
) : CommonClass()
