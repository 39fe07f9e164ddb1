/*
 * Repository for after-school activities, activity reports, courses and their programs, where each
 * single call wraps one API service request in apiHandler. Activity and course-program lists are
 * fetched page by page: the public entry point creates an empty list, the private fetch function
 * requests one page, and the page handler appends its results and either asks for the next page or
 * hands the finished list to the completed callback. Both the response handling and the callback
 * run on the Main dispatcher. The caller's params map is modified while paging, because each page
 * number is written into it under "page".
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.afterschool.ActivityList
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.network.model.afterschool.ProgramList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.AfterSchoolRepository

class AfterSchoolRepositoryImpl : BaseRepository(), AfterSchoolRepository {

    /*
    =============================================================
    Private Functions
    =============================================================
     */
    private suspend fun fetchActivityList(centerId: Long, params: HashMap<String, String>, list: ArrayList<ActivityModel>, completed: suspend (arr: ArrayList<ActivityModel>) -> Boolean) {
        // A Success with a null body ends paging at once and passes on whatever pages were already
        // gathered, so an empty body on the first page yields an empty list.
        when (val response = getActivityList(centerId, params)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                (response.body as ActivityList?)?.let {
                    onActivityListPage(centerId, params, it, list, completed)
                } ?: run {
                    completed(list)
                }
            }
            is ApiResult.Failure -> withContext(Dispatchers.Main) {
                // The callback is called with the partial list even on failure, and its Boolean
                // result decides the error path: true means the caller dealt with it and nothing
                // is thrown, while false throws KApiException unless the response is marked as
                // already handled.
                if (!completed(list)) {
                    if (!response.isErrorHandle) {
                        throw KApiException(response)
                    }
                }
            }
        }
    }

    /**
     * Mirrors fetchActivityList for course programs, with the same null-body and failure rules,
     * but gathers results into an untyped list.
     */
    private suspend fun fetchCourseProgramList(
        courseId: Long,
        params: HashMap<String, String>,
        list: ArrayList<Any>,
        completed: suspend (arr: ArrayList<Any>) -> Boolean
    ) {
        when (val response = getCourseProgramList(courseId, params)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                (response.body as ProgramList?)?.let {
                    onProgramListPage(courseId, params, it, list, completed)
                } ?: run {
                    completed(list)
                }
            }
            is ApiResult.Failure -> withContext(Dispatchers.Main) {
                if (!completed(list)) {
                    if (!response.isErrorHandle) {
                        throw KApiException(response)
                    }
                }
            }
        }
    }

    private suspend fun onActivityListPage(
        centerId: Long,
        params: HashMap<String, String>,
        activityList: ActivityList,
        list: ArrayList<ActivityModel>,
        completed: suspend (arr: ArrayList<ActivityModel>) -> Boolean
    ) {
        // A page with no previous link is treated as the first page, so the list is cleared before
        // results are added and a restarted sequence never keeps stale items.
        if (activityList.previous == null) {
            list.clear()
        }
        list.addAll(activityList.results)
        // The next value is stored as the "page" parameter before recursing, so paging goes on
        // until a page reports no next link. For example, three pages of 20 results each give one
        // callback call with 60 items, and params is left holding the last page value.
        activityList.next?.let {
            params["page"] = it
            fetchActivityList(centerId, params, list, completed)
        } ?: run {
            completed(list)
        }
    }

    private suspend fun onProgramListPage(
        courseId: Long,
        params: HashMap<String, String>,
        programList: ProgramList,
        list: ArrayList<Any>,
        completed: suspend (arr: ArrayList<Any>) -> Boolean
    ) {
        // Same first-page rule as the activity handler: a missing previous link clears the list
        // before results are appended.
        if (programList.previous == null) {
            list.clear()
        }
        list.addAll(programList.results)
        programList.next?.let {
            params["page"] = it
            fetchCourseProgramList(courseId, params, list, completed)
        } ?: run {
            completed(list)
        }
    }

    /*
    =============================================================
    Multiple Api Handled Functions
    =============================================================
     */
    override suspend fun getActivityList(
        centerId: Long,
        params: HashMap<String, String>,
        completed: suspend (arr: ArrayList<ActivityModel>) -> Boolean
    ) {
        // A new list is created for every call, so results from separate calls are never merged.
        fetchActivityList(centerId, params, arrayListOf(), completed)
    }

    override suspend fun getCourseProgramList(
        courseId: Long,
        params: HashMap<String, String>,
        completed: suspend (arr: ArrayList<Any>) -> Boolean
    ) {
        fetchCourseProgramList(courseId, params, arrayListOf(), completed)
    }

    /*
    =============================================================
    Single Api Functions
    =============================================================
     */

    override suspend fun createActivity(centerId: Long, model: ActivityModel) = apiHandler {
        MyApp.mKApiService.activity_create(
            centerId,
            model
        )
    }

    override suspend fun createActivityReport(model: ActivityReportModel) = apiHandler {
        MyApp.mKApiService.activity_report_create(
            model
        )
    }

    override suspend fun deleteActivity(activityId: Long) = apiHandler {
        MyApp.mKApiService.activity_delete(activityId)
    }

    override suspend fun deleteActivityReport(reportId: Long) = apiHandler {
        MyApp.mKApiService.activity_report_delete(reportId)
    }

    override suspend fun getActivityReport(reportId: Long) = apiHandler {
        MyApp.mKApiService.activity_report_read(reportId)
    }

    /**
     * Unlike the paged calls, this takes a read-only map and returns a single response without
     * following further pages.
     */
    override suspend fun getActivityReportList(activityId: Long, params: Map<String, String>) = apiHandler {
        MyApp.mKApiService.activity_report_list(activityId, params)
    }

    override suspend fun getActivityTemplateImageList(params: Map<String, String>) = apiHandler {
        MyApp.mKApiService.activity_template_image_list(params)
    }

    override suspend fun getCourseList() = apiHandler {
        MyApp.mKApiService.course_list()
    }

    override suspend fun getCourseProgramMaterialList(programId: Long, params: Map<String, String>) = apiHandler {
        MyApp.mKApiService.course_program_material_list(
            programId,
            params
        )
    }

    override suspend fun updateActivity(activityId: Long, model: ActivityModel) = apiHandler {
        MyApp.mKApiService.activity_update(activityId, model)
    }

    override suspend fun updateActivityReport(reportId: Long, model: ActivityReportModel) = apiHandler {
        MyApp.mKApiService.activity_report_update(reportId, model)
    }

    /**
     * Single-page variant that the paging helpers call for each page; it returns the raw
     * ApiResult instead of accumulating results.
     */
    override suspend fun getActivityList(
        centerId: Long,
        params: HashMap<String, String>
    ) = apiHandler {
        MyApp.mKApiService.activity_list(centerId, params)
    }

    /**
     * This is the course counterpart of the single-page call above: fetchCourseProgramList calls
     * it for each page and casts the body to ProgramList.
     */
    override suspend fun getCourseProgramList(
        courseId: Long,
        params: HashMap<String, String>
    ) = apiHandler {
        MyApp.mKApiService.course_program_list(courseId, params)
    }
}
