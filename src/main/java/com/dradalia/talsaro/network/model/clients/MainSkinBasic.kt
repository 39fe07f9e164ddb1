/*
 * Pairs a skin's link with its image set, and either one stays null when its JSON key is missing.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

data class MainSkinBasic constructor(
    @Expose
    @SerializedName("link")
    var link: MainSkinLink? = null,

    @Expose
    @SerializedName("image")
    var image: MainSkinImage? = null,
) : CommonClass()
