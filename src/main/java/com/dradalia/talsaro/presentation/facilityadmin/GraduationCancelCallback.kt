/*
 * Logs the cancel choice of the leave-centre confirmation with the caller's target as prefix, such
 * as adminBaby|leaveCenter|2; the Boolean is ignored.
 */
package com.dradalia.talsaro.presentation.facilityadmin

class GraduationCancelCallback(private val activity: AdminBabyDetailActivity, private val target: String): Function1<Boolean, Unit> {
    override operator fun invoke(data: Boolean) {
        activity.reportGaEvent("popup", "cancel", target + "|leaveCenter|2", 0L)
    }
}
