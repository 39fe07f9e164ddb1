package com.dradalia.talsaro.network.model.pin.notice

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName

import java.util.Date

class PinModel(
    @field:JsonField
    var pin_by_admin: Boolean? = null,
    @field:JsonField
    @field:SerializedName("expire_dt")
    var expiredTime: Date? = null
) {

    /**
     * A null pin_by_admin counts as not pinned, so this never throws.
     */
    fun isPinByAdmin(): Boolean {
        if(pin_by_admin == null) return false
        return pin_by_admin!!
    }
}
