/*
 * One suspending call that sends an event name and a string payload, yielding an ApiResult.
 */
package app.network.api;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

public interface CheersService {
	Object cheers(String event, String payload, Continuation<? super ApiResult> cont);
}
