/*
 * Gives callers the folder operations for notices within one center: create, update, delete and
 * reorder folders, list folder names, list a folder's notices, and set a notice's folder. Each
 * method passes its arguments unchanged to a single service call, and this class does no checking
 * of ids, maps or models itself.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.folder.FolderModel
import com.dradalia.talsaro.network.model.notice.NoticeList
import okhttp3.ResponseBody
import repository.FolderApi

/**
 * Implements FolderApi by forwarding each call to MyApp.mKApiService inside apiHandler, so every
 * result comes back wrapped in ApiResult rather than as a raw Retrofit response.
 */
class NoticeFolderRepositoryImpl : BaseRepository(), FolderApi {

    override suspend fun createFolder(centerId: Long, model: FolderModel): ApiResult {
        return apiHandler { MyApp.mKApiService.folder_create(centerId, model) }
    }

    override suspend fun deleteFolder(centerId: Long, folderId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.folder_delete(centerId, folderId) }
    }

    /**
     * The map is passed through untouched; this method adds no parameters of its own.
     */
    override suspend fun getFolderNameList(
        centerId: Long,
        map: HashMap<String, String>
    ): ApiResult {
        return apiHandler { MyApp.mKApiService.folder_name_list(centerId, map) }
    }

    override suspend fun getNoticeAssignedToFolder(
        centerId: Long,
        folderId: Long,
        map: HashMap<String, String>
    ): ApiResult {
        return apiHandler { MyApp.mKApiService.notice_assigned_to_folder(centerId, folderId, map) }
    }

    override suspend fun updateFolder(
        centerId: Long,
        folderId: Long,
        model: FolderModel
    ): ApiResult {
        return apiHandler { MyApp.mKApiService.folder_update(centerId, folderId, model) }
    }

    /**
     * folderList is sent in the order given, and nothing here sorts it or removes duplicates.
     */
    override suspend fun updateFolderOrder(
        centerId: Long,
        folderList: List<FolderModel>
    ): ApiResult {
        return apiHandler { MyApp.mKApiService.folder_order(centerId, folderList) }
    }

    /**
     * Takes one FolderModel for one notice, unlike updateFolderOrder, which takes a whole list.
     */
    override suspend fun updateSelectedFolders(
        centerId: Long,
        noticeId: Long,
        folder: FolderModel
    ): ApiResult {
        return apiHandler { MyApp.mKApiService.selected_folders(centerId, noticeId, folder) }
    }
}
