package com.dradalia.talsaro.report

import android.os.Bundle
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.network.model.draftbox.ArchiveList
import com.dradalia.talsaro.manager.InfoManager
import retrofit2.Call

/**
 * Archive screen for reports, with the outgoing drafts page and the scheduled page.
 */
class ReportArchiveListActivity : ArchiveListActivity() {
    override fun getGaMenuGroupName(): String? {
        return "report"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("reportSaveBox", "report")
    }

    override fun getPageFragmentList(): List<PageItem> {
        val title = getString(R.string.outgoing)
        val fragment1 = ArchiveFragmentFactory.newInstance("draft")
        val title_scheduled = getString(R.string.scheduled_list)
        val fragment2 = ArchiveFragmentFactory.newInstance("scheduled")
        return listOf(
            PageItem(title, fragment1),
            PageItem(title_scheduled, fragment2)
        )
    }

    /**
     * Fills the shared queryMap in place. Parents get "child" only when childNo > 0, and never get
     * "center". Everyone else always gets "center". "cls" is added for anyone when classNo > 0.
     */
    override fun getListApi(fragmentType: String, childNo: Long, classNo: Long, queryMap: HashMap<String, String>): Call<ArchiveList>? {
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
        // null.
        return when (fragmentType) {
            "draft" -> MyApp.mApiService.draftbox_list(queryMap,  "report")
            "scheduled" -> MyApp.mApiService.scheduled_list(queryMap, "report,report_comment")
            else -> null
        }
    }

    override fun getTargetDraftKey(): String? {
        return "report_draft"
    }
}
