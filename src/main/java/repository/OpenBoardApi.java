/*
 * Open board posts and their comments. Every method takes centerId first, then openBoardId for a
 * single post and commentId for a single comment, and resumes its Continuation with an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.CommentRequest;
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface OpenBoardApi {
    Object getOpenBoardList(
            long centerId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    Object getOpenBoard(
            long centerId,
            long openBoardId,
            Continuation<? super ApiResult> continuation);

    /**
     * Comment paging takes Integer-valued query parameters, unlike the String-valued map for the
     * post list.
     */
    Object getOpenBoardCommentList(
            long centerId,
            long openBoardId,
            Map<String, Integer> queryMap,
            Continuation<? super ApiResult> continuation);

    /**
     * createOpenBoard and updateOpenBoard send the whole OpenBoardModel as the body; the update
     * also names the post by openBoardId.
     */
    Object createOpenBoard(
            long centerId,
            OpenBoardModel openBoardModel,
            Continuation<? super ApiResult> continuation);

    Object updateOpenBoard(
            long centerId,
            long openBoardId,
            OpenBoardModel openBoardModel,
            Continuation<? super ApiResult> continuation);

    /**
     * Creating a comment needs only the post; updating or deleting one also needs commentId.
     */
    Object createOpenBoardComment(
            long centerId,
            long openBoardId,
            CommentRequest request,
            Continuation<? super ApiResult> continuation);

    Object updateOpenBoardComment(
            long centerId,
            long openBoardId,
            long commentId,
            CommentRequest request,
            Continuation<? super ApiResult> continuation);

    Object deleteOpenBoard(
            long centerId,
            long openBoardId,
            Continuation<? super ApiResult> continuation);

    Object deleteOpenBoardComment(
            long centerId,
            long openBoardId,
            long commentId,
            Continuation<? super ApiResult> continuation);
}
