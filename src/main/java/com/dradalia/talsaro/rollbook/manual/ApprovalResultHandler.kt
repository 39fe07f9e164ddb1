/*
 * Always refreshes the approved state; on code 200 also hides the menu item and enables the
 * connection menu.
 */
package com.dradalia.talsaro.rollbook.manual

fun handleApprovalResult(
    activity: RollBookMainActivity,
    code: Int,
) {
    activity.refreshApprovedState()

    if (code == 200) {
        activity.menuItem?.isVisible = false
        activity.connectAndEnableMenu()
    }
}
