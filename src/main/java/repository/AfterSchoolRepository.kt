package repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.afterschool.ActivityList
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.network.model.afterschool.ProgramList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.AfterSchoolRepository

interface AfterSchoolRepository {
    suspend fun getActivityList(
        centerId: Long,
        params: HashMap<String, String>,
        completed: suspend (arr: ArrayList<ActivityModel>) -> Boolean
    )

    suspend fun getCourseProgramList(
        courseId: Long,
        params: HashMap<String, String>,
        completed: suspend (arr: ArrayList<Any>) -> Boolean
    )

    suspend fun createActivity(centerId: Long, model: ActivityModel): ApiResponse2

    suspend fun createActivityReport(model: ActivityReportModel): ApiResponse2

    suspend fun deleteActivity(activityId: Long): ApiResponse2

    suspend fun deleteActivityReport(reportId: Long): ApiResponse2

    suspend fun getActivityReport(reportId: Long): ApiResponse2

    suspend fun getActivityReportList(activityId: Long, params: Map<String, String>): ApiResponse2

    suspend fun getActivityTemplateImageList(params: Map<String, String>): ApiResponse2

    suspend fun getCourseList(): ApiResponse2

    suspend fun getCourseProgramMaterialList(programId: Long, params: Map<String, String>): ApiResponse2

    suspend fun updateActivity(activityId: Long, model: ActivityModel): ApiResponse2

    suspend fun updateActivityReport(reportId: Long, model: ActivityReportModel): ApiResponse2

    suspend fun getActivityList(
        centerId: Long,
        params: HashMap<String, String>
    ): ApiResponse2

    suspend fun getCourseProgramList(
        courseId: Long,
        params: HashMap<String, String>
    ): ApiResponse2
}
