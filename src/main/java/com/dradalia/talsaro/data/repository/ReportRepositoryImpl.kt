/*
 * Report and comment operations go through one service object held on MyApp, with each method
 * reaching exactly one endpoint. Every ID, map and request body a caller passes is forwarded
 * unchanged, so checking inputs is left to callers or to the service. The class holds no state of
 * its own, so its methods can be called in any order from any coroutine.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.report.ReportListResponse
import com.dradalia.talsaro.network.model.report.ReportModel
import repository.ReportApi
import okhttp3.ResponseBody
import java.util.HashMap

/**
 * Each method wraps one call on MyApp.mKApiService in apiHandler from BaseRepository, so every
 * result comes back as an ApiResult rather than a raw response; this class adds no caching,
 * retries or checks of its own.
 */
class ReportRepositoryImpl  : BaseRepository(), ReportApi{

    /**
     * Takes the report ID first and the comment ID second and passes them in that order, so
     * swapping the arguments would address a different comment.
     */
    override suspend fun deleteReportComment(id: Long, commentId: Long): ApiResult =
        apiHandler {
            MyApp.mKApiService.report_comment_delete(id, commentId)
        }

    /**
     * These childId-based calls mirror the centerId-based getReportLast and getReportList, and
     * forward the map exactly as given.
     */
    override suspend fun getChildrenReportLast(
        childId: Long,
        map: HashMap<String, String>
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.children_report_last(childId, map)
        }
    }

    override suspend fun getChildrenReportList(
        childId: Long,
        map: HashMap<String, String>
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.children_report_list(childId, map)
        }
    }

    /**
     * Unlike the other list calls, this map has Int values, so callers must build it with numbers
     * rather than strings.
     */
    override suspend fun getReportCommentList(
        id: Long, map: HashMap<String, Int>
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.report_comment_list(id, map)
        }
    }

    override suspend fun getReportLast(
        centerId: Long,
        map: HashMap<String, String>
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.report_last(centerId, map)
        }
    }

    override suspend fun getReportList(
        centerId: Long,
        map: HashMap<String, String>
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.report_list(centerId, map)
        }
    }

    override suspend fun getReportRead(id: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.report_read(id) }
    }

    /**
     * Creating a comment needs the report ID plus a CommentRequest body, and updateReportComment
     * uses the same body type with an added comment ID.
     */
    override suspend fun reportCommentCreate(
        id: Long,
        request: CommentRequest
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.report_comment_create(id, request)
        }
    }

    override suspend fun reportCreate(model: ReportModel): ApiResult {
        return apiHandler {
            MyApp.mKApiService.report_create(model)
        }
    }

    override suspend fun reportDelete(id: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.report_delete(id) }
    }

    override suspend fun reportReadConfirm(id: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.report_read_confirm(id) }
    }

    /**
     * getReportRead, reportReadConfirm and reportReadPush each take only the report ID and differ
     * only in which service method they call.
     */
    override suspend fun reportReadPush(id: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.report_read_push(id) }
    }

    override suspend fun reportUpdate(id: Long, model: ReportModel): ApiResult {
        return apiHandler { MyApp.mKApiService.report_update(id, model) }
    }

    /**
     * Written as an expression body like deleteReportComment, it returns the same apiHandler
     * result as the block-bodied methods.
     */
    override suspend fun updateReportComment(id: Long, commentId: Long,request: CommentRequest ): ApiResult =
        apiHandler {
            MyApp.mKApiService.report_comment_update(id, commentId, request)
        }

}
