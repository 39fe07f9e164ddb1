/*
 * Wraps the ads JSON array as a list of T, left null when the key is absent.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

data class AdsModel<T>(@SerializedName("ads") var ads: ArrayList<T>? = null) : CommonClass()
