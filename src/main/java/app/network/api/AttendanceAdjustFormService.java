package app.network.api;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustFormModel;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * Suspending attendance adjust form calls. eid and aid are the long ids sent with each request,
 * and each call returns an ApiResult.
 */
public interface AttendanceAdjustFormService {
	Object attendanceAdjustFormApply(long eid, long aid, HashMap<String, String> p, Continuation<? super ApiResult> cont);

	Object attendanceAdjustFormCreate(long eid, AttendanceAdjustFormModel p, Continuation<? super ApiResult> cont);

	Object attendanceAdjustFormDelete(long eid, long aid, Continuation<? super ApiResult> cont);

	Object attendanceAdjustFormRead(long eid, long aid, Continuation<? super ApiResult> cont);

	/**
	 * Takes only aid and an Object-valued parameter map, unlike the String maps used elsewhere.
	 */
	Object attendanceAdjustLatest(long aid, HashMap<String, Object> p, Continuation<? super ApiResult> cont);
}
