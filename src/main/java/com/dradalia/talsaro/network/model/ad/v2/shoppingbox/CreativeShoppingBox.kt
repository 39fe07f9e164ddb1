package com.dradalia.talsaro.network.model.ad.v2.shoppingbox

import com.google.gson.annotations.SerializedName as JsonName
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves null rather
 * than failing. Internal and external products are held in separate lists.
 */
data class CreativeShoppingBox(
    @JsonName("main_title")
    var mainTitle: String? = null,
    @JsonName("sub_title")
    var subTitle: String? = null,
    @JsonName("product_count")
    var productCount: Int? = null,
    @JsonName("landing_url")
    var landingUrl: String? = null,
    @JsonName("shuffle")
    var shuffle: Boolean? = null,
    @JsonName("internal")
    var internal: ProductsModel? = null,
    @JsonName("external")
    var external: ProductsModel? = null,
) : CommonClass()
