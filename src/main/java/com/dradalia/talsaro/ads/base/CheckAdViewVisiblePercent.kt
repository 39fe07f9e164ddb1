package com.dradalia.talsaro.ads.base

import com.dradalia.talsaro.util.getVisiblePercentF
import logging.AppLog

/**
 * Checks the visible percentage on screen, and triggers an impression when it reaches the threshold.
 */
suspend fun BaseAdView.checkAdViewVisiblePercent(onImpression: suspend () -> Unit) {
    val currentVisiblePercent = getVisiblePercentF()
    AppLog.d(TAG, "[QA_CHECK] isImp:$impressed, currentVisiblePercent:$currentVisiblePercent")
    // The positive check makes a zero threshold still require some visibility; already impressed
    // or detached views never fire.
    if (!impressed && isAttachedToWindow && currentVisiblePercent > 0F && currentVisiblePercent >= impPercentThreshold) {
        onImpression()
    }
}
