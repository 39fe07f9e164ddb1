/*
 * Supplies the notice-specific parts of an archive list screen: the analytics menu group, the
 * draft key, the list request and the tabs it shows. The base activity calls these hooks.
 * getListApi passes the request to the injected ListService. Each tab is a
 * NoticeArchiveListFragment, and a type string tells it which list it holds.
 */
package com.dradalia.talsaro.presentation.notice

import android.os.Bundle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.network.api.ListService

@AndroidEntryPoint
class NoticeArchiveListActivity : HiltNoticeArchiveListActivity() {
    @Inject
    lateinit var getArchiveListUseCase: ListService
    override fun getGaMenuGroupName(): String {
        return "notice"
    }

    override fun getTargetDraftKey(): String {
        return "notice_draft"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("noticeSaveBox", "notice")
    }

    override suspend fun getListApi(
        classPermissions: String,
        classId: Long,
        archiveType: Long,
        params: HashMap<String, String>
    ): ApiResult = getArchiveListUseCase.getNoticeList(classPermissions, archiveType, params)

    override fun getPageFragmentList(): List<ArchiveListActivity.PageFragment> {
        var pageFragmentList: List<ArchiveListActivity.PageFragment>
        // Parents get a single scheduled tab, while everyone else gets drafts first and then
        // scheduled, so a second tab exists only for non-parents. The "draft" and "scheduled"
        // strings must match the checks in NoticeArchiveListFragment.
        if (InfoManager.amIParent()) {
            pageFragmentList = listOf(ArchiveListActivity.PageFragment(getString(StringResourceIds.scheduled_list), NoticeArchiveListFragment.newInstance("scheduled")))
        } else {
            pageFragmentList = listOf(ArchiveListActivity.PageFragment(getString(StringResourceIds.outgoing), NoticeArchiveListFragment.newInstance("draft")), ArchiveListActivity.PageFragment(getString(StringResourceIds.scheduled_list), NoticeArchiveListFragment.newInstance("scheduled")))
        }

        return pageFragmentList
    }
}
