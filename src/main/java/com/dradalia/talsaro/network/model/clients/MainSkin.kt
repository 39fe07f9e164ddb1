package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Both skins are optional; a null member means that variant is absent.
 */
data class MainSkin constructor(
    @JsonField
    @SerializedName("basic")
    var basic: MainSkinBasic? = null,

    @JsonField
    @SerializedName("birthday")
    var birthday: MainSkinBirthday? = null,
) : CommonClass()
