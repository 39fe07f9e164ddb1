package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.CommentRequest;
import com.dradalia.talsaro.network.model.notice.NoticeModel;
import com.dradalia.talsaro.network.model.notice.NoticeSendPush;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * Notice endpoints, addressed by noticeId except for the center-scoped list. enableRoleChange is
 * the only call here that is synchronous and returns nothing.
 */
public interface NoticeApi {
    Object getNoticeList(
            long centerId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResponse2> continuation);

    Object createNotice(
            NoticeModel noticeModel,
            Continuation<? super ApiResponse2> continuation);

    /**
     * Paging is passed as separate int page and pageSize, not through a query map.
     */
    Object getNoticeReadParents(
            long noticeId,
            int page,
            int pageSize,
            Continuation<? super ApiResponse2> continuation);

    Object updateNoticeReadConfirm(
            long noticeId,
            Continuation<? super ApiResponse2> continuation);

    Object deleteNotice(
            long noticeId,
            Continuation<? super ApiResponse2> continuation);

    Object getNotice(
            long noticeId,
            Continuation<? super ApiResponse2> continuation);

    /**
     * Status is a raw int, and its meaning is set by the caller.
     */
    Object getNoticeCommentList(
            long noticeId,
            int status,
            Continuation<? super ApiResponse2> continuation);

    Object createNoticeComment(
            long noticeId,
            CommentRequest commentRequest,
            Continuation<? super ApiResponse2> continuation);

    Object updateNotice(
            long noticeId,
            NoticeModel noticeModel,
            Continuation<? super ApiResponse2> continuation);

    void enableRoleChange();

    Object updateNoticeReadPush(
            long noticeId,
            NoticeSendPush request,
            Continuation<? super ApiResponse2> continuation);

    /**
     * An edit needs both noticeId and commentId.
     */
    Object updateNoticeComment(
            long noticeId,
            long commentId,
            CommentRequest commentRequest,
            Continuation<? super ApiResponse2> continuation);

    Object deleteNoticeComment(
            long noticeId,
            long commentId,
            Continuation<? super ApiResponse2> continuation);
}
