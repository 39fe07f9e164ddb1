/*
 * Callable action that reports an ad request event for its screen, naming the ad unit after the
 * screen name plus a fixed suffix.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent

class ScreenEndReportAction(
    private val screenName: String
) : () -> Unit {

    override fun invoke() {
        AnalyticsTrackers.reportEventAdRequest(
            screenName,
            ParamAdEvent(adUnitName = "${screenName}_종료팝업")
        )
    }
}
