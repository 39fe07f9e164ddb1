/*
 * Contract for fetching ad placements; each method is the Java form of a Kotlin suspend function,
 * returning either its ApiResult or the coroutine suspension marker through the Continuation.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface AdV2Repository {
    /**
     * Each ad getter takes a type, a role and extra params, and delivers an ApiResult.
     */
    Object getSplash(String type, String role, HashMap<String,String> params, Continuation<? super ApiResult> continuation);

    Object getPopup(String type, String role, HashMap<String,String> params, Continuation<? super ApiResult> continuation);

    Object getShoppingBox(String type, String role, HashMap<String,String> params, Continuation<? super ApiResult> continuation);

    Object getIcon(String type, String role, HashMap<String,String> params, Continuation<? super ApiResult> continuation);

    /**
     * Unlike the other getters, getOpen takes only a role, with no type or params map.
     */
    Object getOpen(String role, Continuation<? super ApiResult> continuation);

    Object getBanner(String type, String role, HashMap<String,String> params, Continuation<? super ApiResult> continuation);
}
