package com.dradalia.talsaro.network.model.ad.config

import com.google.gson.annotations.SerializedName as JsonName

import com.dradalia.talsaro.network.model.common.CommonClass

import java.util.ArrayList

/**
 * Only the list is nullable-free here too; weight and priority arrive as given, unchecked.
 */
data class PhotoDetailAdConfigSet(
    @JsonName("id") var id: Long,
    @JsonName("priority") var priority: String,
    @JsonName("slot_impressions") var slotImpressions: SlotImpressions,
    @JsonName("weight") var weight: Long,
    @JsonName("scope") var scope: ArrayList<String>
) : CommonClass()
