/*
 * After a successful read confirmation, the model's current notice is marked as read by me.
 */
package com.dradalia.talsaro.presentation.notice

internal fun onApiNoticeReadConfirmSuccess(model: NoticeReadViewModel) {
    model.mNoticeItem.read_by_me = true
}
