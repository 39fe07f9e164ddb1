package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName as JsonName
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Link and image default to null, so either may be missing independently.
 */
data class MainSkinBasic constructor(
    @JsonField
    @JsonName("link")
    var link: MainSkinLink? = null,

    @JsonField
    @JsonName("image")
    var image: MainSkinImage? = null,
) : CommonClass()
