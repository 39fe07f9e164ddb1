package com.dradalia.talsaro.notice

import android.os.Bundle
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.network.model.draftbox.ArchiveList
import com.dradalia.talsaro.manager.InfoManager
import retrofit2.Call

class NoticeArchiveListActivity : ArchiveListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("noticeSaveBox", "notice")
    }

    override fun getGaMenuGroupName(): String = "notice"

    /**
     * Parents only see the scheduled tab; other roles also get the draft tab first.
     */
    override fun getPageFragmentList(): List<PageItem> = if (InfoManager.amIParent())
        listOf(
            PageItem(getString(R.string.scheduled_list), ArchiveListFragmentFactory.newInstance("scheduled")))
    else
        listOf(PageItem(getString(R.string.outgoing), ArchiveListFragmentFactory.newInstance("draft")),
            PageItem(getString(R.string.scheduled_list), ArchiveListFragmentFactory.newInstance("scheduled"))
        )

    override fun getTargetDraftKey() = "notice_draft"

    /**
     * Returns null for any fragment type other than "draft" or "scheduled". Writes into the
     * caller's queryMap.
     */
    override fun getListApi(fragmentType: String, id: Long, cls: Long, queryMap: HashMap<String, String>): Call<ArchiveList>? {
        // A cls of zero or below means no class filter, so the key is left out of the query.
        if (cls > 0) queryMap["cls"] = cls.toString()
        queryMap["center"] = "${InfoManager.getCenterNo()}"
        return when (fragmentType) {
            "draft" -> MyApp.mApiService.draftbox_list(queryMap, "notice")
            "scheduled" -> MyApp.mApiService.scheduled_list(queryMap, "notice,notice_comment")
            else -> null
        }
    }
}
