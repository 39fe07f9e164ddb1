/*
 * Adapter refresh callback that re-syncs the toolbar, date, empty view and floating button
 * (passing false) on the activity.
 */
package com.dradalia.talsaro.rollbook.manual

internal class RollBookDetailMAdapterRefresh(private val activity: RollBookDetailActivity) : (() -> Unit) {
    override fun invoke() {
        activity.updateToolbar3()
        activity.updateUIDate()
        activity.updateEmptyView()
        activity.updateUIFloatingButton(false)
    }
}
