package repository

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import java.util.HashMap

interface AfterSchoolRepository {
    suspend fun getCourseList(): ApiResponse2

    /**
     * Returns the response directly; the overload with a Function2 reports through the callback
     * instead.
     */
    suspend fun getCourseProgramList(
        courseId: Long,
        params: HashMap<String, String>
    ): ApiResponse2

    suspend fun getActivityList(
        centerId: Long,
        params: HashMap<String, String>
    ): ApiResponse2

    suspend fun createActivity(centerId: Long, model: ActivityModel): ApiResponse2

    suspend fun updateActivity(activityId: Long, model: ActivityModel): ApiResponse2

    suspend fun deleteActivity(activityId: Long): ApiResponse2

    /**
     * Query options go in the string map.
     */
    suspend fun getActivityTemplateImageList(params: Map<String, String>): ApiResponse2

    suspend fun getActivityReportList(activityId: Long, params: Map<String, String>): ApiResponse2

    suspend fun createActivityReport(model: ActivityReportModel): ApiResponse2

    suspend fun getActivityReport(reportId: Long): ApiResponse2

    suspend fun updateActivityReport(reportId: Long, model: ActivityReportModel): ApiResponse2

    suspend fun deleteActivityReport(reportId: Long): ApiResponse2

    suspend fun getCourseProgramMaterialList(programId: Long, params: Map<String, String>): ApiResponse2

    /**
     * This overload hands results to function2 and completes with Unit rather than an
     * ApiResponse2.
     */
    suspend fun getActivityList(
        centerId: Long,
        params: HashMap<String, String>,
        completed: suspend (arr: ArrayList<ActivityModel>) -> Boolean
    )

    /**
     * Same callback form as the getActivityList overload above.
     */
    suspend fun getCourseProgramList(
        courseId: Long,
        params: HashMap<String, String>,
        completed: suspend (arr: ArrayList<Any>) -> Boolean
    )
}
