package com.dradalia.talsaro.network.model.point

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName as JsonName

import com.dradalia.talsaro.network.model.common.CommonClass

/**
 *
    {  "available_points": 0,
    "reserved_available_points": 0,
    "reserved_expiry_points": 0,
    "has_history": false}

 */
data class RewardPoint (
        @field:JsonField
        @field:JsonName("available_points")
        var availablePoints: Int,
        @field:JsonField
        @field:JsonName("reserved_available_points")
        var reservedAvailablePoints: Int,
        @field:JsonField
        @field:JsonName("reserved_expiry_points")
        var reservedExpiryPoints: Int,
        @field:JsonField
        @field:JsonName("has_history")
        var hasHistory: Boolean
) : CommonClass()
