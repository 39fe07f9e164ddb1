/*
 * Declares one suspend-style call yielding an admin list as an ApiResult, given a long classRole
 * and a string map.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface AdminRepository {
    Object getAdminListInCenter(long classRole, HashMap<String, String> map,Continuation<? super ApiResult> continuation);
}
