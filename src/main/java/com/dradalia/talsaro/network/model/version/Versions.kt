package com.dradalia.talsaro.network.model.version

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "android" maps onto this property; other platform keys are ignored.
 */
data class Versions(
    @field:JsonField
    @field:SerializedName("android")
    var android:VersionsModel
)
