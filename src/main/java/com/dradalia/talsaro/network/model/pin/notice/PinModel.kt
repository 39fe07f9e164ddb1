/*
 * Holds pin state parsed by Gson: an admin-pin flag and an expiry date read from the expire_dt
 * key.
 */
package com.dradalia.talsaro.network.model.pin.notice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

class PinModel(
    @field:Expose
    var pin_by_admin: Boolean? = null,
    @field:Expose
    @field:SerializedName("expire_dt")
    var expiredTime: Date? = null
) {

    /**
     * Treats a missing flag as false, so callers always get a plain Boolean.
     */
    fun isPinByAdmin(): Boolean {
        if(pin_by_admin == null) return false
        return pin_by_admin!!
    }
}
