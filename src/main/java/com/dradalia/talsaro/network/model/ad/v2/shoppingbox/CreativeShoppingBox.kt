/*
 * Holds the creative part of a shopping box ad as Gson reads it from JSON: titles, product count,
 * landing URL, a shuffle flag, and one ProductsModel each for internal and external products.
 */
package com.dradalia.talsaro.network.model.ad.v2.shoppingbox

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

data class CreativeShoppingBox(
    @SerializedName("main_title")
    var mainTitle: String? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    @SerializedName("product_count")
    var productCount: Int? = null,
    @SerializedName("landing_url")
    var landingUrl: String? = null,
    @SerializedName("shuffle")
    var shuffle: Boolean? = null,
    @SerializedName("internal")
    var internal: ProductsModel? = null,
    @SerializedName("external")
    var external: ProductsModel? = null,
) : CommonClass()
