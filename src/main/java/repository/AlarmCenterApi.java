/*
 * Declares two suspend calls, one listing alarm-center entries from a params map and one deleting
 * an entry by id, each completing its Continuation with an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface AlarmCenterApi {

    Object getAlarmCenterList(HashMap<String, String> params, Continuation<? super ApiResult> $completion);

    Object deleteAlarmCenter(long id, Continuation<? super ApiResult> $completion);
}
