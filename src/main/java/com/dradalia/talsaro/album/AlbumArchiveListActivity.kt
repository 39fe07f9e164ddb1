/*
 * Configures the shared archive list screen for albums: its analytics names, its draft key, its
 * tabs and the request behind each tab. Parents get a single scheduled tab, while other users get
 * an outgoing-draft tab followed by a scheduled tab. Each tab's fragment is created with a type
 * string of "draft" or "scheduled". getListApi later receives that string, adds class and center
 * filters to the caller's query map and sends the request to the matching repository.
 */
package com.dradalia.talsaro.album

import android.os.Bundle
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.data.repository.DraftBoxRepositoryImpl
import com.dradalia.talsaro.data.repository.ScheduledRepositoryImpl
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.album.AlbumArchiveListFragment

class AlbumArchiveListActivity : ArchiveListActivity() {
    override fun getGaMenuGroupName(): String = "album"
    override fun getTargetDraftKey(): String = "album_draft"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTiaraPageInfo("albumSaveBox", "album")
    }

    override fun getPageFragmentList(): List<ArchiveListActivity.PageFragment> {
            // Parents never see the draft tab, so for them only "scheduled" lists are requested
            // through getListApi.
            return if (InfoManager.amIParent()) {
                listOf(
                    ArchiveListActivity.PageFragment(getString(R.string.scheduled_list), AlbumArchiveListFragment.newInstance("scheduled")),
                )
            } else listOf(
                ArchiveListActivity.PageFragment(
                    getString(R.string.outgoing),
                    AlbumArchiveListFragment.newInstance("draft")
                ),
                ArchiveListActivity.PageFragment(getString(R.string.scheduled_list), AlbumArchiveListFragment.newInstance("scheduled"))
            )
    }

    override suspend fun getListApi(fragmentType:String, childId: Long, classId: Long, queryMap:HashMap<String, String>): ApiResult {

        // A class id of zero or less adds no class filter. Both filters are written into the
        // caller's map itself, so the caller's map also holds them after this returns.
        if (classId > 0) {
            queryMap["cls"] = classId.toString()
        }
        // The center number is always sent, whatever the user's role.
        queryMap["center"] = InfoManager.getCenterNo().toString()

        // Any type other than "draft" or "scheduled" fails without a request.
        return when (fragmentType) {
            "draft" -> {
                DraftBoxRepositoryImpl().getDraftBoxList(queryMap, "album")
            }
            "scheduled" -> {
                // The scheduled list asks for both album posts and album comments, while the draft
                // list asks only for albums.
                ScheduledRepositoryImpl().getScheduledList(queryMap, "album,album_comment")
            }
            else -> ApiResult.Failure.ExceptionFailure(IllegalArgumentException(fragmentType))
        }
    }
}
