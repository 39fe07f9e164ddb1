/*
 * Marks surveys as importable when any returned notice carries a survey, closes the progress
 * indicator, and then may show a one-time import-poll confirm dialog.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.notice.NoticeList
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

fun PollWriteActivity.handleSurveyListSuccess(success: ApiResult.Success) {
    (success.body as NoticeList?)?.let { noticeList ->
        noticeList.results?.let { results ->
            if (results.isNotEmpty() && results.any { it?.survey != null }) {
                // Only ever sets true here, so a null, empty or survey-free list leaves importable
                // at its earlier value.
                importable = true
            }
        }
    }
    closeProgress()
    if (shouldShowImportPollMessage()) {
        // The flag is saved before the dialog is built, so the message counts as shown even if the
        // user dismisses it without confirming.
        KidsPreferences.getInstance().putBoolean("hasShownImportPollMsg", true).apply()
        ConfirmDialog.Builder()
            .with(this)
            .title(StringResourceIds.import_poll)
            .content(StringResourceIds.import_poll_msg)
            .confirm(StringResourceIds.confirm_yes)
            .build().show()
    }
}
