/*
 * Gson model pairing an optional center id with an applied flag that defaults to false; both
 * fields are marked @Expose.
 */
package com.dradalia.talsaro.network.model.advanced

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdvancedNotice(
        @field:Expose
        @field:SerializedName("center_id")
        var centerId: Long? = null,
        @field:Expose
        @field:SerializedName("is_applied")
        var isApplied : Boolean = false
)
