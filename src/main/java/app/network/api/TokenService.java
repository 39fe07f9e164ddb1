/*
 * One suspending call that sends access and refresh tokens, a token type and a timestamp.
 */
package app.network.api;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

public interface TokenService {
	/**
	 * timeStamp is a boxed Integer, so null can be passed.
	 */
	Object getToken(String accessToken, String refreshToken, String tokenType, Integer timeStamp, Continuation<? super ApiResult> cont);
}
