// Stand-in for the AdFit SDK's image node of an ad response (Kakao AdFit, not served).
package com.kakao.adfit.common.json

class ImageNode(val url: String, val width: Int, val height: Int)
