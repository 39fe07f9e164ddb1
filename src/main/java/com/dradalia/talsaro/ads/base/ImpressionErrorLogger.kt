package com.dradalia.talsaro.ads.base

import logging.AppLog

/**
 * Logs error messages emitted while waiting for the ad view to be shown,
 * using the tag of the given `BaseAdView`.
 */
class ImpressionErrorLogger(private val view: BaseAdView) : (String) -> Unit {
    /**
     * Logged under the view's own tag so errors can be traced to that ad view.
     */
    override fun invoke(message: String) {
        AppLog.e(view.TAG, "launchWaitUntilShown error $message")
    }
}
