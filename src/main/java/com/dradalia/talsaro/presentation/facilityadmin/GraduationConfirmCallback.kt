/*
 * Logs the confirm choice of the leave-centre dialog, then calls apiOutAll only when the child is
 * in at least one class; the String is ignored.
 */
package com.dradalia.talsaro.presentation.facilityadmin

class GraduationConfirmCallback(private val activity: AdminBabyDetailActivity, private val target: String): Function1<String, Unit> {
    override operator fun invoke(data: String) {
        activity.reportGaEvent("popup", "ok", target + "|leaveCenter|2", 0L)

        if (activity.members.isNotEmpty()) {
            activity.apiOutAll()
        }
    }
}
