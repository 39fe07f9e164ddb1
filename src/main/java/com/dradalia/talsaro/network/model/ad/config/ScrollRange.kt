/*
 * Wraps a single Long scroll range value read from the JSON key "android".
 */
package com.dradalia.talsaro.network.model.ad.config

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

data class ScrollRange(
    @SerializedName("android") var android: Long
) : CommonClass()
