/*
 * Confirm-button callback that reloads the notice list and ignores the passed string.
 */
package com.dradalia.talsaro.presentation.notice

internal class ReloadListOnConfirm(private val activity: NoticeListActivity) : (String?) -> Unit {
    override fun invoke(s: String?) { activity.reloadList() }
}
