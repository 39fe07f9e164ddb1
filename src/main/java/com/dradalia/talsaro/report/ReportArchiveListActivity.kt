/*
 * Shows archived reports in two pages, drafts and scheduled, each backed by a
 * ReportArchiveListFragment, and supplies the fetch that the parent ArchiveListActivity uses to
 * fill them. getListApi adds child, class or center filters to the caller's query map, picks the
 * endpoint from the page type, and runs the call on the IO dispatcher, wrapping each outcome in an
 * ApiResult.
 */
package com.dradalia.talsaro.report

import android.os.Bundle
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.report.ReportArchiveListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportArchiveListActivity : ArchiveListActivity() {
    override fun getGaMenuGroupName(): String {
        return "report"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("reportSaveBox", "report")
    }

    /**
     * The order of this list sets the page order, drafts first. Each fragment's type string is
     * what getListApi later receives as fragmentType.
     */
    override fun getPageFragmentList(): List<PageFragment> {
        val title = getString(R.string.outgoing)
        val fragment1 = ReportArchiveListFragment.newInstance("draft")
        val title_scheduled = getString(R.string.scheduled_list)
        val fragment2 = ReportArchiveListFragment.newInstance("scheduled")
        return listOf(
            PageFragment(title, fragment1),
            PageFragment(title_scheduled, fragment2)
        )
    }

    /**
     * Writes into the passed queryMap in place. A parent gets "child" only when childNo > 0, and
     * any user gets "cls" when classNo > 0. A non-parent gets "center" instead of a child; for
     * example, a parent with childNo 0 and classNo 12 sends only cls=12.
     */
    override suspend fun getListApi(fragmentType: String, childNo: Long, classNo: Long, queryMap: HashMap<String, String>): ApiResult {
        val hasChild = InfoManager.amIParent()
        if (hasChild && childNo > 0) {
            queryMap["child"] = childNo.toString()
        }
        if (classNo > 0) {
            queryMap["cls"] = classNo.toString()
        }
        if(!hasChild) {
            queryMap["center"] = InfoManager.getCenterNo().toString()
        }
        // The type strings must match those passed to ArchiveFragmentFactory. The scheduled page
        // asks for report and report_comment items, drafts only for report. An unknown type yields
        // a failure.
        val call = when (fragmentType) {
            "draft" -> MyApp.mApiService.draftbox_list(queryMap,  "report")
            "scheduled" -> MyApp.mApiService.scheduled_list(queryMap, "report,report_comment")
            else -> return ApiResult.Failure.ExceptionFailure(IllegalArgumentException(fragmentType))
        }
        // Runs the call synchronously off the main thread. A non-2xx response becomes
        // Failure.Error with the response kept, and an exception thrown by execute becomes
        // ExceptionFailure.
        return withContext(Dispatchers.IO) {
            try {
                val response = call.execute()
                if (response.isSuccessful) ApiResult.Success(response) else ApiResult.Failure.Error(response)
            } catch (e: Exception) {
                ApiResult.Failure.ExceptionFailure(e)
            }
        }
    }

    override fun getTargetDraftKey(): String {
        return "report_draft"
    }
}
