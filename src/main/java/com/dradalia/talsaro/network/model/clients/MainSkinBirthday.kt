/*
 * Has the same link-plus-image shape as the basic skin, read here for the birthday variant.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

data class MainSkinBirthday constructor(
    @Expose
    @SerializedName("link")
    var link: MainSkinLink? = null,

    @Expose
    @SerializedName("image")
    var image: MainSkinImage? = null
) : CommonClass()
