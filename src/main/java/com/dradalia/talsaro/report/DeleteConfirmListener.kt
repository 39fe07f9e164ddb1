/*
 * Handles the delete confirmation for a comment: on confirm it stores the comment's id on the
 * activity, then starts the delete request.
 */
package com.dradalia.talsaro.report

import com.dradalia.talsaro.popup.PopupHelper

internal class DeleteConfirmListener(private val entry: EntryMenuClickListener) : PopupHelper.ConfirmCallback {
    override fun onCompleted(strRet: String) {
        entry.activity.commentIdToDelete = entry.comment.id!!
        entry.activity.api_comment_delete()
    }

    override fun onCancelled(cancelType: Boolean) {
    }
}
