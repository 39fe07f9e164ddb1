package com.dradalia.talsaro.widget.recyclerview

/**
 * A banner holder whose padding its container sets (in pixels).
 */
interface BannerPaddable {
    fun setBannerPadding(left: Int, top: Int, right: Int, bottom: Int)
}
