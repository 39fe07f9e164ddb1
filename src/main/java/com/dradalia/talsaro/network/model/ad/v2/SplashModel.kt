/*
 * Wraps a splash ad's creative, which Gson reads from the "creative" key.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName

data class SplashModel(
    @SerializedName("creative")
    var creative: CreativeSplash? = null
) : BaseAdModel()
