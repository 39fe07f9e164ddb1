/*
 * Sets up the shared archive list screen for notices. It sets page tracking info on creation,
 * picks the tabs by user role, and loads each tab's list from a repository chosen by fragment
 * type. Tabs are built with "draft" or "scheduled", the same strings getListApi dispatches on.
 */
package com.dradalia.talsaro.notice

import android.os.Bundle
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.data.repository.DraftBoxRepositoryImpl
import com.dradalia.talsaro.data.repository.ScheduledRepositoryImpl
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListFragment

class NoticeArchiveListActivity : ArchiveListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("noticeSaveBox", "notice")
    }

    override fun getGaMenuGroupName(): String = "notice"

    /**
     * Parents see only the scheduled tab; every other user also gets the outgoing tab, which is
     * backed by draft and comes first.
     */
    override fun getPageFragmentList(): List<PageFragment> = if (InfoManager.amIParent())
        listOf(
            PageFragment(getString(R.string.scheduled_list), NoticeArchiveListFragment.newInstance("scheduled")))
    else
        listOf(PageFragment(getString(R.string.outgoing), NoticeArchiveListFragment.newInstance("draft")),
            PageFragment(getString(R.string.scheduled_list), NoticeArchiveListFragment.newInstance("scheduled"))
        )

    override fun getTargetDraftKey() = "notice_draft"

    /**
     * Answers a failure for any fragment type other than "draft" or "scheduled". Writes into the
     * caller's queryMap.
     */
    override suspend fun getListApi(fragmentType: String, id: Long, cls: Long, queryMap: HashMap<String, String>): ApiResult {
        // cls is added only when positive, so zero or a negative value leaves any cls entry
        // already in queryMap untouched; center is always overwritten.
        if (cls > 0) queryMap["cls"] = cls.toString()
        queryMap["center"] = "${InfoManager.getCenterNo()}"
        return when (fragmentType) {
            "draft" -> DraftBoxRepositoryImpl().getDraftBoxList(queryMap, "notice")
            "scheduled" -> ScheduledRepositoryImpl().getScheduledList(queryMap, "notice,notice_comment")
            else -> ApiResult.Failure.ExceptionFailure(IllegalArgumentException(fragmentType))
        }
    }
}
