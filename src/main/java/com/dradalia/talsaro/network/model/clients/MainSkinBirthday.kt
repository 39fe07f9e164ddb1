package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Same shape as MainSkinBasic; link and image are each optional.
 */
data class MainSkinBirthday constructor(
    @JsonField
    @SerializedName("link")
    var link: MainSkinLink? = null,

    @JsonField
    @SerializedName("image")
    var image: MainSkinImage? = null
) : CommonClass()
