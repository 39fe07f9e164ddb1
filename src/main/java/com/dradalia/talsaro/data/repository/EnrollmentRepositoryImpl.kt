/*
 * Exposes the enrollment endpoints of the app-wide API service as suspend methods, each wrapping
 * its call in apiHandler and returning the resulting ApiResult. The getEnrollmentList overloads
 * all lead to one paged loader. fetchEnrollmentList picks the center or class endpoint from the
 * user's role. proceedEnrollmentList then adds each page to InfoManager.mEnrollmentList and
 * fetches the next page until none remains, and only then sorts the list. Callbacks and list
 * changes run inside Dispatchers.Main blocks, and the Boolean that completed returns decides
 * whether an unhandled failure is thrown.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove
import com.dradalia.talsaro.network.model.enrollment.EnrollmentList
import com.dradalia.talsaro.network.model.enrollment.EnrollmentListCursor
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.network.model.invite.AcceptModel
import repository.EnrollmentApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke
import logging.AppLog
import okhttp3.ResponseBody

/**
 * Every endpoint method delegates to MyApp.mKApiService through apiHandler, so error handling and
 * result wrapping depend on BaseRepository rather than on this class.
 */
class EnrollmentRepositoryImpl : BaseRepository(), EnrollmentApi {

    override suspend fun createEnrollment(model: EnrollmentModel, child: Long): ApiResult{
        return apiHandler {
            MyApp.mKApiService.enrollment_create(model, child)
        }
    }

    override suspend fun getCenterEnrollmentList(centerId: Long, queryMap: HashMap<String, String>): ApiResult {
        return apiHandler {
            MyApp.mKApiService.center_enrollment_list(centerId, queryMap)
        }
    }

    override suspend fun getClassEnrollmentList(classId: Long, queryMap: HashMap<String, String>): ApiResult {
        return apiHandler {
            MyApp.mKApiService.class_enrollment_list(classId, queryMap)
        }
    }

    /**
     * Loads approved enrollments without the parent case. The callback ignores its arguments and
     * returns true, so a failed response is treated as handled and never throws KApiException.
     */
    override suspend fun getEnrollmentList() {
        getEnrollmentList(false) { _: Boolean, errorMessage: String? ->
            true
        }
    }

    override suspend fun getEnrollmentsListInCenter(
        childId: Long,
        queryMap: Map<String, String>
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.enrollments_list_in_center(childId, queryMap)
        }
    }
    override suspend fun updateEnrollment(
        child: Long,
        model: EnrollmentModel
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.enrollment_update(child, model)
        }
    }
    override suspend fun updateEnrollmentAccept(acceptList: ArrayList<AcceptModel>): ApiResult {
        return apiHandler {
            MyApp.mKApiService.enrollment_accept(acceptList)
        }
    }
    override suspend fun updateEnrollmentAddClasses(
        centerId: Long,
        move: EnrollMentMove
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.enrollment_add_classes(centerId, move)
        }
    }
    override suspend fun updateEnrollmentAddClassesAll(
        classId: Long,
        move: EnrollMentMove
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.enrollment_add_classes_all(classId, move)
        }
    }
    override suspend fun updateEnrollmentCancel(enrollId: Long): ApiResult {
        return apiHandler {
            MyApp.mKApiService.enrollment_cancel(enrollId)
        }
    }
    override suspend fun updateEnrollmentMoveClasses(
        centerId: Long,
        move: EnrollMentMove
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.enrollment_move_classes(centerId, move)
        }
    }
    override suspend fun updateEnrollmentMoveClassesAll(
        classId: Long,
        move: EnrollMentMove
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.enrollment_move_classes_all(classId, move)
        }
    }

    override suspend fun updateEnrollmentOut(child: Long): ApiResult {
        return apiHandler {
            MyApp.mKApiService.enrollment_out(child)
        }
    }
    override suspend fun updateEnrollmentReject(child: Long): ApiResult {
        return apiHandler {
            MyApp.mKApiService.enrollment_reject(child)
        }
    }
    override suspend fun updateEnrollmentsOutAll(
        childId: Long,
        move: EnrollMentMove
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.enrollments_out_all(childId, move)
        }
    }


    /**
     * Same as the no-argument form, but a parent can load their class list. The always-true
     * callback again stops any failure from being thrown.
     */
    override suspend fun getEnrollmentList(isParentIncluded: Boolean) {
        getEnrollmentList(isParentIncluded) { _: Boolean, errorMessage: String? ->
            true
        }
    }

    override suspend fun getEnrollmentList(completed: suspend (Boolean, String?) -> Boolean) {
        getEnrollmentList(false, completed)
    }

    /**
     * Builds the first request: page 1, up to 500 rows per page, approved enrollments only. Later
     * pages reuse this same map and change only its "page" entry.
     */
    override suspend fun getEnrollmentList(isParentIncluded: Boolean, completed: suspend (Boolean, String?) -> Boolean) {
        val queryMap = HashMap<String, String>()
        queryMap["page_size"] = "500"
        queryMap["page"] = "1"
        queryMap["is_approved"] = "True"

        fetchEnrollmentList(isParentIncluded, queryMap, completed)
    }

    private suspend fun fetchEnrollmentList(isParentIncluded: Boolean, queryMap: HashMap<String, String>, completed: suspend (Boolean, String?) -> Boolean) {
        // A nursery gets the center list. A teacher, or a parent when isParentIncluded is true,
        // gets the class list. Any other role gets null and is reported below as "api response is
        // null" without a request.
        val response: ApiResult?  = if (!InfoManager.amINursery()) {
            if (InfoManager.amITeacher() || (isParentIncluded && InfoManager.amIParent())) {
                getClassEnrollmentList(InfoManager.getMyClassNo(), queryMap)
            } else null
        } else {
            getCenterEnrollmentList(InfoManager.getCenterNo(), queryMap)
        }


        response?.let {
            when (response) {
                is ApiResult.Success -> {
                    // Runs the null check, the callback and the shared-list updates in this Main
                    // block, so completed is invoked on the main dispatcher.
                    Dispatchers.Main {
                        val body = response.body as EnrollmentList?
                        if (body == null) {
                            AppLog.report(
                                "Enrollment",
                                "amINursery:${InfoManager.amINursery()}, amITeacher:${InfoManager.amITeacher()}" +
                                        ", isParentIncluded:$isParentIncluded, amIParent:${InfoManager.amIParent()}"
                            )

                            completed(false, "api response body is null")
                        } else {
                            // For pages before the last, proceedEnrollmentList returns false,
                            // because the nested fetch reports completion itself. This keeps
                            // completed(true, null) to a single call after the final page.
                            if (proceedEnrollmentList(isParentIncluded, queryMap, body, completed)) {
                                completed(true, null)
                            }
                        }
                    }
                }
                is ApiResult.Failure -> {
                    Dispatchers.Main {
                        val errorMessage = response.errorMessage
                        // A true return from completed means the caller has dealt with the error.
                        // If it returns false and the response is not marked as handled, the
                        // failure is thrown as KApiException from inside the Main block.
                        if (!completed(false, errorMessage)) {
                            if (!response.isErrorHandle()) {
                                //api server error exception
                                throw(KApiException(response))
                            }
                        }
                    }
                }
            }
        } ?: Dispatchers.Main {
            // Reached when no endpoint fits the current role, so the caller still gets exactly one
            // false result.
            completed(false, "api response is null")
        }
    }

    // Appends one page to the shared list; returns true once the last page has been handled
    private suspend fun proceedEnrollmentList(isParentIncluded: Boolean, queryMap: HashMap<String, String>, enrollmentList: EnrollmentList, completed: suspend (Boolean, String?) -> Boolean): Boolean {
        // A previous value below 1 marks the first page, so the shared list is cleared before
        // appending. Later pages add to what earlier pages stored. A null results list adds
        // nothing.
        if (enrollmentList.previous < 1) {
            InfoManager.mEnrollmentList.clear()
        }

        enrollmentList.results?.let {
            InfoManager.mEnrollmentList.addAll(it)
        }

        // For example, next = 3 sets "page" to "3" and fetches again with the same role choice and
        // callback. The nested call finishes before false is returned.
        return if (enrollmentList.next > 1) {
            queryMap["page"] = "${enrollmentList.next}"
            fetchEnrollmentList(isParentIncluded, queryMap, completed)
            false
        } else {
            // Sorting happens only after the last page, so the list is ordered by name only once
            // all pages are in.
            InfoManager.sortEnrollListByName(InfoManager.mEnrollmentList)
            true
        }
    }

}
