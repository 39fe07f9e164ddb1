/*
 * Sets up the report version of the shared archive-list screen. It gives the base class two
 * constant keys, a list call that forwards to the injected ListService, and two tabs, drafts and
 * scheduled, each backed by a ReportArchiveListFragment. On creation it records page info and
 * starts a background fetch of the center's options, which are stored in InfoManager on the main
 * thread.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.network.model.center.CenterOptionModel
import android.os.Bundle
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.network.api.ListService
import repository.CenterApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ReportArchiveListActivity : HiltReportArchiveListActivity() {

    @Inject
    lateinit var getArchiveListUseCase: ListService

    @Inject
    lateinit var centerRepository: CenterApi

    /**
     * These are fixed per screen type, so every report archive screen reports the same values to
     * the base class.
     */
    override fun getTargetDraftKey(): String = "report_draft"
    override fun getGaMenuGroupName(): String = "report"

    /**
     * Every paging argument is passed through unchanged, and the ApiResult is returned as is for
     * the base class to handle.
     */
    override suspend fun getListApi(fragmentType: String, lastClickedId: Long, targetId: Long, params: HashMap<String, String>): ApiResult {
        return getArchiveListUseCase.getReportList(fragmentType, lastClickedId, targetId, params)
    }

    /**
     * The "draft" and "scheduled" type strings must match the fragment's readItem and
     * defaultScreenName checks, or taps do nothing.
     */
    override fun getPageFragmentList(): List<ArchiveListActivity.PageFragment> {
        return listOf(
            ArchiveListActivity.PageFragment(getString(StringRes.outgoing), ReportArchiveListFragment.newInstance("draft")),
            ArchiveListActivity.PageFragment(getString(StringRes.scheduled_list), ReportArchiveListFragment.newInstance("scheduled"))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("reportSaveBox", "report")

        apiCenterOption()
    }

    /**
     * The fetch runs on apiCoroutineScope. It switches to Main before writing mNewCenterInfo, and
     * a null body leaves the stored option untouched.
     */
    private fun apiCenterOption() {
        apiCoroutineScope.launch {

            val result = centerRepository.getCenterOption(InfoManager.getCenterNo())
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    (result.body as CenterOptionModel?)?.let {
                        InfoManager.mNewCenterInfo.setOption(it)
                    }

                }
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }
}
