/*
 * Declares suspend calls for center albums and their comments. Each returns Object and completes
 * its Continuation with an ApiResult, so Kotlin callers see a plain suspend function returning
 * ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.CommentRequest;
import com.dradalia.talsaro.network.model.album.AlbumModel;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface AlbumApi {
    Object getAlbumList(long centerId, Map<String, String> pageSizeMap, Continuation<? super ApiResult> $completion);

    Object getChildrenAlbumList(long centerId, Map<String, String> query, Continuation<? super ApiResult> $completion);

    Object getAlbum(long albumId, Continuation<? super ApiResult> $completion);

    Object createAlbum(AlbumModel albumModel, Continuation<? super ApiResult> $completion);

    Object updateAlbum(long albumId, AlbumModel albumModel, Continuation<? super ApiResult> $completion);

    Object deleteAlbum(long albumId, Continuation<? super ApiResult> $completion);

    /**
     * Unlike getAlbumList, the paging map here holds Integer values rather than String values.
     */
    Object getAlbumCommentList(long albumId, Map<String, Integer> pageSizeMap, Continuation<? super ApiResult> $completion);

    Object createAlbumComment(long albumId, CommentRequest commentRequest, Continuation<? super ApiResult> $completion);

    /**
     * Needs both the album id and the comment id, because a comment is addressed within its album.
     */
    Object updateAlbumComment(long albumId, long commentId, CommentRequest commentRequest, Continuation<? super ApiResult> $completion);

    Object deleteAlbumComment(long albumId, long commentId, Continuation<? super ApiResult> $completion);

    /**
     * This and disableRoleChange are plain void calls with no Continuation, so they run
     * synchronously and are not suspend functions.
     */
    void enableRoleChange();

    void disableRoleChange();
}
