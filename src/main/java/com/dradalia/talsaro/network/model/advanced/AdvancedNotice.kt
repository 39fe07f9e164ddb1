package com.dradalia.talsaro.network.model.advanced

import serialization.JsonField
import serialization.JsonName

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
