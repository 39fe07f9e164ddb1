package com.dradalia.talsaro.adapter

/**
 * A part of a screen that reports analytics (such as an ad row's impressions) under the screen's
 * name; list adapters override it with their activity's name.
 */
interface ScreenTracked {
    val trackScreenName: String
}
