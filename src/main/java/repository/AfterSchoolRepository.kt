/*
 * Declares the suspend calls for after-school courses, course programs and their materials,
 * activities, activity template images and activity reports, each resolving to an ApiResult.
 * getActivityList and getCourseProgramList also have overloads that take a suspend callback for an
 * ArrayList and complete with Unit.
 */
package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import java.util.HashMap

interface AfterSchoolRepository {
    suspend fun getCourseList(): ApiResult

    /**
     * List queries here take a HashMap<String, String>, while the later list calls take a Map.
     */
    suspend fun getCourseProgramList(
        courseId: Long,
        params: HashMap<String, String>
    ): ApiResult

    suspend fun getActivityList(
        centerId: Long,
        params: HashMap<String, String>
    ): ApiResult

    /**
     * An activity is created under a center id, but it is updated and deleted by its own activity
     * id.
     */
    suspend fun createActivity(centerId: Long, model: ActivityModel): ApiResult

    suspend fun updateActivity(activityId: Long, model: ActivityModel): ApiResult

    suspend fun deleteActivity(activityId: Long): ApiResult

    suspend fun getActivityTemplateImageList(params: Map<String, String>): ApiResult

    suspend fun getActivityReportList(activityId: Long, params: Map<String, String>): ApiResult

    /**
     * The report model is the only argument, so no activity id is passed separately.
     */
    suspend fun createActivityReport(model: ActivityReportModel): ApiResult

    suspend fun getActivityReport(reportId: Long): ApiResult

    suspend fun updateActivityReport(reportId: Long, model: ActivityReportModel): ApiResult

    suspend fun deleteActivityReport(reportId: Long): ApiResult

    suspend fun getCourseProgramMaterialList(programId: Long, params: Map<String, String>): ApiResult

    /**
     * This overload hands results to function2 and completes with Unit rather than an
     * ApiResult.
     */
    suspend fun getActivityList(
        centerId: Long,
        params: HashMap<String, String>,
        completed: suspend (arr: ArrayList<ActivityModel>) -> Boolean
    )

    /**
     * The callback's list is an ArrayList<Any>, untyped unlike the ActivityModel list of the
     * getActivityList overload, and the callback returns a Boolean.
     */
    suspend fun getCourseProgramList(
        courseId: Long,
        params: HashMap<String, String>,
        completed: suspend (arr: ArrayList<Any>) -> Boolean
    )
}
