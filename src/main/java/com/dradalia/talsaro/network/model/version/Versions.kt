/*
 * Wraps one VersionsModel that Gson reads and writes under the "android" key.
 */
package com.dradalia.talsaro.network.model.version

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Versions(
    @field:Expose
    @field:SerializedName("android")
    var android:VersionsModel
)
