/*
 * Lists fixed ad sub-kinds, each pairing a server adKind string with an optional displayType, and
 * tells whether a BaseAdModel belongs to one of them.
 */
package com.dradalia.talsaro.ads.adkind

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

/**
 * 광고 종류-subAdKind (고정됨)
 */
enum class AdKind(val order : Int, val adKind : String, val displayType : String?) {
    /**
     * The order values are distinct powers of two, from 1 up to 1 shl 16.
     */
    CREATIVE(1, "creative", null),
    CREATIVE_IMAGE(2, "creative", "image"),
    CREATIVE_VIDEO(4, "creative", "video"),
    KAKAO_BIZBOARD(8, "kakao_bizboard", null),
    CREATIVE_BIGBANNER(16, "creative_bigbanner", null),
    CREATIVE_BIZFORM(32, "creative_bizform", null),
    KAKAONATIVE_LISTDA(64, "kakaonative_listda", null),
    CREATIVE_IMG_WITH_LOGO(128, "creative", "img_with_logo"),
    CREATIVE_ONLY(256, "creative", "img_only"),
    CREATIVE_FULL_SCREEN(512, "creative", "full_screen"),
    CREATIVE_MOTION(1024, "creative_motion", "motion"),
    CREATIVE_SHOPPINGBOX(2048, "shoppingbox", "shoppingbox"),
    /**
     * Has the same adKind and displayType as CREATIVE_IMAGE, so isMatch accepts exactly the same
     * models for both.
     */
    CREATIVE_BANNER_SKIN(4096, "creative", "image"),
    CREATIVE_FULL_POPUP_A_TYPE_IMAGE(1 shl 13, "creative_full_popup_a_type", "image"),
    CREATIVE_FULL_POPUP_A_TYPE_VIDEO(1 shl 14, "creative_full_popup_a_type", "video"),
    CREATIVE_FULL_POPUP_B_TYPE_IMAGE(1 shl 15, "creative_full_popup_b_type", "image"),
    CREATIVE_FULL_POPUP_B_TYPE_VIDEO(1 shl 16, "creative_full_popup_b_type", "video");

    /**
     * adKind must be equal, and a null displayType here matches any model displayType. Example: a
     * model with "creative" and "video" matches CREATIVE and CREATIVE_VIDEO but not
     * CREATIVE_IMAGE.
     */
    fun isMatch(baseAdModel: BaseAdModel) : Boolean {
        return when {
            baseAdModel.adKind == this.adKind -> {
                when(this.displayType != null) {
                    true -> {
                        baseAdModel.displayType == this.displayType
                    }
                    else -> {
                        true
                    }
                }
            }
            else -> {
                false
            }
        }
    }
}
