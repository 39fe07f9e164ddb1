/*
 * Suspending calls that list a centre's teachers and send a cheer message to a user by string id.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface TeacherApi {
    // get teacher list
    Object getTeacherListInCenter(long centerId, HashMap<String, String> params, Continuation<? super ApiResult> continuation);
    // cheers
    Object cheers(String userId, String message, Continuation<? super ApiResult> continuation);
}
