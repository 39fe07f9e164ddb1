package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName as JsonName
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Both skins are optional; a null member means that variant is absent.
 */
data class MainSkin constructor(
    @JsonField
    @JsonName("basic")
    var basic: MainSkinBasic? = null,

    @JsonField
    @JsonName("birthday")
    var birthday: MainSkinBirthday? = null,
) : CommonClass()
