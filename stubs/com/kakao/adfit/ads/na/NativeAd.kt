// Stand-in for the AdFit SDK's native ad of an ad response (Kakao AdFit, not served): the fields its assets read.
package com.kakao.adfit.ads.na

import com.kakao.adfit.common.json.ImageNode

class NativeAd(
    val title: String? = null,
    val body: String? = null,
    val callToAction: String? = null,
    val landingUrl: String? = null,
    val adInfoIcon: ImageNode? = null,
    val adInfoUrl: String? = null,
    val profileIcon: ImageNode? = null,
    val profileName: String? = null,
    val mainImage: ImageNode? = null,
    val videoImage: ImageNode? = null,
    val vastTag: String? = null
)
