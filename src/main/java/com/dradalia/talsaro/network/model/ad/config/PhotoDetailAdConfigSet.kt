/*
 * Describes one photo detail ad set: its id, priority string, slot impressions, a Long weight and
 * a list of scope strings.
 */
package com.dradalia.talsaro.network.model.ad.config

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

import java.util.ArrayList

/**
 * Every field is non-null in Kotlin, and each maps to the JSON key named in its annotation.
 */
data class PhotoDetailAdConfigSet(
    @SerializedName("id") var id: Long,
    @SerializedName("priority") var priority: String,
    @SerializedName("slot_impressions") var slotImpressions: SlotImpressions,
    @SerializedName("weight") var weight: Long,
    @SerializedName("scope") var scope: ArrayList<String>
) : CommonClass()
