package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.folder.FolderModel;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Folder endpoints, each scoped by centerId. Every call is a suspend-style method that takes a
 * Continuation and returns Object, so the result arrives as an ApiResponse2.
 */
public interface FolderApi {
    Object getNoticeAssignedToFolder(
            long centerId,
            long folderId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResponse2> continuation);

    /**
     * Takes the whole folder list, so the order of the list is the order that gets sent.
     */
    Object updateFolderOrder(
            long centerId,
            List<FolderModel> folderModel,
            Continuation<? super ApiResponse2> continuation);

    /**
     * Sends one FolderModel for a single folderId, unlike updateFolderOrder, which takes a list.
     */
    Object updateSelectedFolders(
            long centerId,
            long folderId,
            FolderModel folderModel,
            Continuation<? super ApiResponse2> continuation);

    Object getFolderNameList(
            long centerId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResponse2> continuation);

    Object createFolder(
            long centerId,
            FolderModel folderModel,
            Continuation<? super ApiResponse2> continuation);

    Object updateFolder(
            long centerId,
            long folderId,
            FolderModel folderModel,
            Continuation<? super ApiResponse2> continuation);

    Object deleteFolder(
            long centerId,
            long folderId,
            Continuation<? super ApiResponse2> continuation);
}
