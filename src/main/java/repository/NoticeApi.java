/*
 * Notice endpoints as suspend functions visible from Java. Apart from getNoticeList, which is
 * scoped by centerId, and createNotice, which takes only the model, calls address a notice by
 * noticeId and a comment by noticeId plus commentId.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.CommentRequest;
import com.dradalia.talsaro.network.model.notice.NoticeModel;
import com.dradalia.talsaro.network.model.notice.NoticeSendPush;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface NoticeApi {
    Object getNoticeList(
            long centerId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    Object createNotice(
            NoticeModel noticeModel,
            Continuation<? super ApiResult> continuation);

    /**
     * Paged by explicit page and pageSize integers instead of a query map.
     */
    Object getNoticeReadParents(
            long noticeId,
            int page,
            int pageSize,
            Continuation<? super ApiResult> continuation);

    Object updateNoticeReadConfirm(
            long noticeId,
            Continuation<? super ApiResult> continuation);

    Object deleteNotice(
            long noticeId,
            Continuation<? super ApiResult> continuation);

    Object getNotice(
            long noticeId,
            Continuation<? super ApiResult> continuation);

    /**
     * status is passed as a plain int next to the notice id.
     */
    Object getNoticeCommentList(
            long noticeId,
            int status,
            Continuation<? super ApiResult> continuation);

    Object createNoticeComment(
            long noticeId,
            CommentRequest commentRequest,
            Continuation<? super ApiResult> continuation);

    Object updateNotice(
            long noticeId,
            NoticeModel noticeModel,
            Continuation<? super ApiResult> continuation);

    /**
     * Returns nothing and takes no continuation, so it is not a suspend call and callers get no
     * ApiResult from it.
     */
    void enableRoleChange();

    /**
     * The NoticeSendPush body, not extra arguments, carries the push details for the one notice.
     */
    Object updateNoticeReadPush(
            long noticeId,
            NoticeSendPush request,
            Continuation<? super ApiResult> continuation);

    Object updateNoticeComment(
            long noticeId,
            long commentId,
            CommentRequest commentRequest,
            Continuation<? super ApiResult> continuation);

    Object deleteNoticeComment(
            long noticeId,
            long commentId,
            Continuation<? super ApiResult> continuation);
}
