package com.dradalia.talsaro.ads.mainskin

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

/**
 * Only skinType is required; every other field is optional, and backgroundColor defaults to white
 * when no color is given. getSkinId returns partnerCode for PARTNER skins and may be null there,
 * while every other type returns the ad id as a string.
 */
data class MainSkinModel(
    /** 이미지 타입 **/
    val skinType: MainSkinType,

    /** tracking 용 추가 **/
    val bannerModel: BannerModel? = null,

    /** [MainSkinType.NORMAL] 이미지 타입일 경우의 이미지 Url **/
    val imageUrl: String? = null,

    /** [MainSkinType.NORMAL] 이미지 타입일 경우의 이미지 Resource **/
    @DrawableRes val imageResource: Int? = null,

    /** 이미지 타입이 [MainSkinType.NORMAL] 일때 표시될 스킨 광고를 표기할 로고 영역 이미지 Url & Resource 모두 사용함 **/
    val skinLogo: String? = null,

    /** 이미지 타입이 [MainSkinType.NORMAL] 이미지의 빈 배경 영역 만큼의 색상 **/
    @ColorInt val backgroundColor: Int = getColor(ColorResources.white),

    /** 이미지 타입이 [MainSkinType.NORMAL] 일 경우 이미지에 지정된 AdUrl(웹) ( 없으면 null ) **/
    val linkUrl: String? = null,

    /** 파트너 광고?; [skinType]이 [MainSkinType.PARTNER]일때 해당 코드 **/
    val partnerCode: String? = null

): BaseAdModel() {

    /** [MainSkinType.PARTNER] 이면 파트너 코드, 아니면 광고 id 문자열 **/
    fun getSkinId(): String? = if (skinType == MainSkinType.PARTNER) partnerCode else "${getId()}"

}
