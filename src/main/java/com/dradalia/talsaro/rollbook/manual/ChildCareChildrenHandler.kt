/*
 * Searches the given children for the connected child only when a selected enrollment exists and
 * its child is not -1; otherwise nothing runs and the callback is never reached.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel

fun handleChildCareChildren(
    activity: RollBookMainActivity,
    children: List<ConnectionChildModel>,
    connectedCallback: RollBookMainActivity.ConnectedCallback,
) {
    val enrollment = InfoManager.getSelectedEnrollment()
    if (enrollment != null && enrollment.child != -1L) {
        activity.findConnectedChild(children, connectedCallback)
    }
}
