/*
 * Report endpoints addressed three ways: by childId for a child's reports, by centerId for a
 * center's reports, and by reportId for one report and its comments. The two role-change toggles
 * return void and take no continuation, so they are not suspend calls.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.CommentRequest;
import com.dradalia.talsaro.network.model.report.ReportModel;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface ReportApi {
    Object getChildrenReportList(
            long childId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    /**
     * getChildrenReportLast and getReportLast mirror their list counterparts, taking the same id
     * and the same String query map.
     */
    Object getChildrenReportLast(
            long childId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    /**
     * reportUpdate and reportCreate send the whole ReportModel as the body; the update addresses
     * the report by id.
     */
    Object reportUpdate(
            long reportId,
            ReportModel reportModel,
            Continuation<? super ApiResult> continuation);

    Object reportDelete(
            long reportId,
            Continuation<? super ApiResult> continuation);

    Object reportReadConfirm(
            long reportId,
            Continuation<? super ApiResult> continuation);

    Object getReportRead(
            long reportId,
            Continuation<? super ApiResult> continuation);

    /**
     * Takes only the report id and no body, unlike updateNoticeReadPush in NoticeApi.
     */
    Object reportReadPush(
            long reportId,
            Continuation<? super ApiResult> continuation);

    Object getReportList(
            long centerId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    /**
     * Comment paging uses an Integer-valued HashMap, unlike the String-valued maps for the report
     * lists.
     */
    Object getReportCommentList(
            long reportId,
            HashMap<String, Integer> queryMap,
            Continuation<? super ApiResult> continuation);

    Object getReportLast(
            long centerId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    void disableRoleChange();

    void enableRoleChange();

    Object updateReportComment(
            long centerId,
            long reportId,
            CommentRequest commentRequest,
            Continuation<? super ApiResult> continuation);

    Object deleteReportComment(
            long centerId,
            long reportId,
            Continuation<? super ApiResult> continuation);

    Object reportCreate(
            ReportModel reportModel,
            Continuation<? super ApiResult> continuation);

    Object reportCommentCreate(
            long reportId,
            CommentRequest commentRequest,
            Continuation<? super ApiResult> continuation);
}
