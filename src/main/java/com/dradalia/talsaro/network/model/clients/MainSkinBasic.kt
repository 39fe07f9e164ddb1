package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Link and image default to null, so either may be missing independently.
 */
data class MainSkinBasic constructor(
    @JsonField
    @SerializedName("link")
    var link: MainSkinLink? = null,

    @JsonField
    @SerializedName("image")
    var image: MainSkinImage? = null,
) : CommonClass()
