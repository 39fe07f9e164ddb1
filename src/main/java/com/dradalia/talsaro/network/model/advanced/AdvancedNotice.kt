package com.dradalia.talsaro.network.model.advanced

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName

/**
 * Both fields have defaults, so a payload missing either key still maps.
 */
data class AdvancedNotice(
        @field:JsonField
        @field:SerializedName("center_id")
        var centerId: Long? = null,
        @field:JsonField
        @field:SerializedName("is_applied")
        var isApplied : Boolean = false
)
