/*
 * Reloads the notice list after a notice delete succeeds.
 */
package com.dradalia.talsaro.presentation.notice

/**
 * Delete successful
 */
private fun NoticeListActivity.handleDeleteSuccess() {
    reloadList()
}
