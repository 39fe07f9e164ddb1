package com.dradalia.talsaro.album

import android.os.Bundle
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.network.model.draftbox.ArchiveList
import com.dradalia.talsaro.session.InfoManager
import retrofit2.Call

/**
 * Archive list for album posts, drafts and scheduled items, loaded from the draftbox and scheduled
 * endpoints.
 */
class AlbumArchiveListActivity : ArchiveListActivity() {
    override val gaMenuGroupName: String
        get() = "album"
    override val targetDraftKey: String
        get() = "album_draft"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTiaraPageInfo("albumSaveBox", "album")
    }

    override val pageFragmentList: List<PageItem>
        get() {
            // Parents only get the scheduled tab; other roles also get an outgoing tab backed by
            // drafts.
            return if (InfoManager.amIParent()) {
                listOf(
                    PageItem(getString(R.string.scheduled_list), ArchiveFragmentFactory.newInstance("scheduled")),
                )
            } else listOf(
                PageItem(
                    getString(R.string.outgoing),
                    ArchiveFragmentFactory.newInstance("draft")
                ),
                PageItem(getString(R.string.scheduled_list), ArchiveFragmentFactory.newInstance("scheduled"))
            )
        }

    override fun getListApi(fragmentType:String, childId: Long, classId: Long, queryMap:HashMap<String, String>): Call<ArchiveList>? {

        // A classId of zero or less adds no class filter, so the list is not limited to one class.
        if (classId > 0) {
            queryMap["cls"] = classId.toString()
        }
        queryMap["center"] = InfoManager.getCenterNo().toString()

        // Any type other than "draft" or "scheduled" returns null, so no request is made.
        return when (fragmentType) {
            "draft" -> {
                MyApp.mApiService.draftbox_list(queryMap, "album")
            }
            "scheduled" -> {
                // Scheduled lists ask for both album posts and album comments, while drafts ask
                // only for albums.
                MyApp.mApiService.scheduled_list(queryMap, "album,album_comment")
            }
            else -> null
        }
    }
}
