package com.dradalia.talsaro.network.model.point

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

/**
 *
    {  "available_points": 0,
    "reserved_available_points": 0,
    "reserved_expiry_points": 0,
    "has_history": false}

 */
data class RewardPoint (
        @field:Expose
        @field:SerializedName("available_points")
        var availablePoints: Int,
        @field:Expose
        @field:SerializedName("reserved_available_points")
        var reservedAvailablePoints: Int,
        @field:Expose
        @field:SerializedName("reserved_expiry_points")
        var reservedExpiryPoints: Int,
        @field:Expose
        @field:SerializedName("has_history")
        var hasHistory: Boolean
) : CommonClass()
