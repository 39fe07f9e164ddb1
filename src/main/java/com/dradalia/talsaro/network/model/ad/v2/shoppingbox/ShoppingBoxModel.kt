/*
 * Top-level shopping box ad model: Gson fills creative, slot_id and template_kind, while
 * carouselProduct and innerLandingUrl are body properties set in code, outside equals, hashCode
 * and copy().
 */
package com.dradalia.talsaro.network.model.ad.v2.shoppingbox

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import app.carousel.CarouselProduct

data class ShoppingBoxModel(
    @SerializedName("creative")
    var creative: CreativeShoppingBox? = null,
    @SerializedName("slot_id")
    var slotId: String? = null,
    @SerializedName("template_kind")
    var templateKind: String? = null,
) : BaseAdModel() {

    var carouselProduct: CarouselProduct? = null

    var innerLandingUrl: String = ""

    // clone with the given landing url and no carousel product
    fun copyShoppingBoxModel(landingUrl: String): ShoppingBoxModel {
        // The cast throws ClassCastException if clone() returns another type.
        val clone: ShoppingBoxModel = this.clone() as ShoppingBoxModel
        clone.innerLandingUrl = landingUrl
        clone.carouselProduct = null

        return clone
    }

}
