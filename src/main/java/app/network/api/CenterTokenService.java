/*
 * One suspending call that yields an ApiResult for a long id.
 */
package app.network.api;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

public interface CenterTokenService {
	Object getCenterToken(long id, Continuation<? super ApiResult> cont);
}
