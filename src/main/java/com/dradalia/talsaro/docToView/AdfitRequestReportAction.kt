/*
 * Sends an ad-request analytics event tagged with the activity's screen name.
 */
package com.dradalia.talsaro.docToView

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent

internal class AdfitRequestReportAction(
    private val activity: DocumentConvertViewActivity,
) : () -> Unit {
    /**
     * The screen name is read when the event is sent, not when this action is built. The event
     * parameter is that name followed by a fixed suffix.
     */
    override fun invoke() {
        // AD 배너 광고 관련 Analytics
        AnalyticsTrackers.reportEventAdRequest(
            activity.trackScreenName,
            ParamAdEvent(activity.trackScreenName + "_\ud558\ub2e8\ubc30\ub108")
        )
    }
}
