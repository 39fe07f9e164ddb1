/*
 * A parameterless point lookup, resumed with an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

public interface PointApi {
    Object getPoint(Continuation<? super ApiResult> continuation);
}
