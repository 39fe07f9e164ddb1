/*
 * Sets up the album archive screen on top of the shared archive list activity. It supplies the
 * album list request, the analytics page and menu names, the draft key and the tabs. Which tabs
 * appear depends on whether the current user is a parent.
 */
package com.dradalia.talsaro.presentation.album

import android.os.Bundle
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.StringRes
import javax.inject.Inject
import app.network.api.ListService

class AlbumArchiveListActivity : BaseArchiveListActivity() {

    @Inject
        lateinit var getArchiveListUseCase: ListService

    /**
     * Passes type, cls_id and params to getAlbumList; parent_id is not forwarded.
     */
    override suspend fun getListApi(type:String, parent_id:Long,cls_id:Long, params:HashMap<String,String>): ApiResult =  getArchiveListUseCase.getAlbumList( type, cls_id,params)

            override fun onCreate(savedInstanceState:Bundle?) {
                super.onCreate(savedInstanceState)
                setTiaraPageInfo("albumSaveBox","album")
            }

    override fun getGaMenuGroupName(): String {
        return  "album"
    }

    override fun getTargetDraftKey(): String {
        return "album_draft"
    }

    override fun getPageFragmentList(): List<ArchiveListActivity.PageFragment> {
        // Parents get a single scheduled tab. Other users get the outgoing (draft) tab first, then
        // the scheduled tab.
        return if(InfoManager.amIParent()){
            listOf(ArchiveListActivity.PageFragment(getString(StringRes.scheduled_list),AlbumArchiveListFragment.newInstance("scheduled")))
        }else{
            listOf(
                    ArchiveListActivity.PageFragment(getString(StringRes.outgoing),AlbumArchiveListFragment.newInstance("draft")),
                    ArchiveListActivity.PageFragment(getString(StringRes.scheduled_list),AlbumArchiveListFragment.newInstance("scheduled"))
            )
        }
    }
}
