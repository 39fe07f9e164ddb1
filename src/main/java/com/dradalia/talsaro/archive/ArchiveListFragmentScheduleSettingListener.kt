/*
 * Starts scheduling the selected drafts for the picked time, then closes the send-choice sheet.
 */
package com.dradalia.talsaro.archive

import java.util.Calendar

private class ArchiveListFragmentScheduleSettingListener(
    private val fragment: ArchiveListFragment
) : (Calendar) -> Unit {

    override operator fun invoke(cal: Calendar) {
        fragment.apiDraftToScheduledCreate(cal)
        fragment.draftSendChoosingDialog.dismiss()
    }
}
