/*
 * Supplies the open-board specifics to a shared archive list screen: the network call for list
 * data, the draft key, two tabs, and analytics names.
 */
package com.dradalia.talsaro.presentation.openboard

import android.os.Bundle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.data.retrofit.ApiResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.network.api.ListService

@AndroidEntryPoint
class OpenBoardArchiveListActivity : OpenBoardArchiveListHiltActivity() {

    @Inject
    lateinit var getArchiveListUseCase: ListService

    override suspend fun getListApi(
        tableName: String,
        startPageNo: Long,
        endPageNo: Long,
        customQueueModels: HashMap<String, String>
    ): ApiResult {
        // Delegates to the injected service with the table name, end page number and query map,
        // and returns its ApiResult unchanged.
        return getArchiveListUseCase.getOpenBoardList(tableName, endPageNo, customQueueModels)
    }

    override fun getTargetDraftKey() = "bbs_draft"
    /**
     * Tab order is drafts first, then scheduled; the strings passed to newInstance are the values
     * the fragment's type checks compare against.
     */
    override fun getPageFragmentList(): List<ArchiveListActivity.PageFragment> {
        return listOf(
            ArchiveListActivity.PageFragment(getString(StringResourceIds.outgoing), OpenBoardArchiveListFragment.newInstance("draft")),
            ArchiveListActivity.PageFragment(getString(StringResourceIds.scheduled_list), OpenBoardArchiveListFragment.newInstance("scheduled"))
        )
    }

    override fun getGaMenuGroupName() = "openboard"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base setup is done first.
        setTiaraPageInfo("openboardSaveBox", "openboard")
    }
}
