package com.dradalia.talsaro.network.model.advanced

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both fields have defaults, so a payload missing either key still maps.
 */
data class AdvancedNotice(
        @field:JsonField
        @field:JsonName("center_id")
        var centerId: Long? = null,
        @field:JsonField
        @field:JsonName("is_applied")
        var isApplied : Boolean = false
)
