/*
 * Forwards a delivered-list click to the fragment with the notice id and the read and not-yet-read
 * counts from the read confirmation.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.notice.NoticeModel

internal class DeliveredListOpener(private val fragment: NoticeReadFragment) : (Long, NoticeModel.ReadConfirm) -> Unit {
    override fun invoke(id: Long, confirm: NoticeModel.ReadConfirm) {
        fragment.launchDeliveredList(id, confirm.read_count, confirm.read_not_yet)
    }
}
