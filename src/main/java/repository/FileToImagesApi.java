/*
 * Suspending calls that fetch images made from attached files, keyed by the owning report or
 * notice id.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

public interface FileToImagesApi {
    Object getActivityReportFileToImages(long activityReportId,  Continuation<? super ApiResult> continuation);
    /**
     * Comment variants need both the parent id and the comment id.
     */
    Object getCommentNoticeFileToImages(long noticeId, long commentId,  Continuation<? super ApiResult> continuation);
    Object getCommentReportFileToImages(long reportId, long commentId, Continuation<? super ApiResult> continuation);
    Object getNoticeFileToImages(long  noticeId,  Continuation<? super ApiResult> continuation);
    Object getReportFileToImages(long reportId,  Continuation<? super ApiResult> continuation);
}
