/*
 * Covers listing, creating, updating, reordering and deleting folders, and reading the notices
 * assigned to a folder; folderId picks one folder inside the given center.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.folder.FolderModel;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Folder endpoints, each scoped by centerId. Every call is a suspend-style method that takes a
 * Continuation and returns Object, so the result arrives as an ApiResult.
 */
public interface FolderApi {
    /**
     * Needs both ids because a folder is addressed within its center; the query map carries the
     * remaining request parameters as strings.
     */
    Object getNoticeAssignedToFolder(
            long centerId,
            long folderId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    /**
     * Sends the whole list of folder models in one request instead of one call per folder.
     */
    Object updateFolderOrder(
            long centerId,
            List<FolderModel> folderModel,
            Continuation<? super ApiResult> continuation);

    /**
     * Has the same parameters as updateFolder, a single folder model addressed by centerId and
     * folderId, but is a separate call.
     */
    Object updateSelectedFolders(
            long centerId,
            long folderId,
            FolderModel folderModel,
            Continuation<? super ApiResult> continuation);

    Object getFolderNameList(
            long centerId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    Object createFolder(
            long centerId,
            FolderModel folderModel,
            Continuation<? super ApiResult> continuation);

    Object updateFolder(
            long centerId,
            long folderId,
            FolderModel folderModel,
            Continuation<? super ApiResult> continuation);

    Object deleteFolder(
            long centerId,
            long folderId,
            Continuation<? super ApiResult> continuation);
}
