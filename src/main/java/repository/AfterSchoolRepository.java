package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel;

import kotlin.Unit;
import functions.Function2;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface AfterSchoolRepository {
    Object getCourseList(Continuation<? super ApiResponse2> continuation);

    /**
     * Returns the response directly; the overload with a Function2 reports through the callback
     * instead.
     */
    Object getCourseProgramList(long modelId, HashMap<String,String> hashMap,Continuation<? super ApiResponse2> continuation);

    Object getActivityList(long modelId, HashMap<String, String> map,Continuation<? super ApiResponse2> continuation);

    Object createActivity(long modelId, ActivityModel activityModel,Continuation<? super ApiResponse2> continuation);

    Object updateActivity(long activityId, ActivityModel activityModel,Continuation<? super ApiResponse2> continuation);

    Object deleteActivity(long activityId, Continuation<? super ApiResponse2> continuation);

    /**
     * Query options go in the string map.
     */
    Object getActivityTemplateImageList(Map<String, String> map,Continuation<? super ApiResponse2> continuation);

    Object getActivityReportList(long modelId, Map<String, String> map,Continuation<? super ApiResponse2> continuation);

    Object createActivityReport(ActivityReportModel activityReportModel,Continuation<? super ApiResponse2> continuation);

    Object getActivityReport(long activityReportId,Continuation<? super ApiResponse2> continuation);

    Object updateActivityReport(long activityReportId, ActivityReportModel activityReportModel,Continuation<? super ApiResponse2> continuation);

    Object deleteActivityReport(long activityReportId,Continuation<? super ApiResponse2> continuation);

    Object getCourseProgramMaterialList(long modelId, Map<String, String> map,Continuation<? super ApiResponse2> continuation);

    /**
     * This overload hands results to function2 and completes with Unit rather than an
     * ApiResponse2.
     */
    Object getActivityList(long modelId, HashMap<String, String> map,Function2 function2,Continuation<? super Unit> continuation);

    /**
     * Same callback form as the getActivityList overload above.
     */
    Object getCourseProgramList(long modelId, HashMap<String, String> map,Function2 function2,Continuation<? super Unit> continuation);
}
