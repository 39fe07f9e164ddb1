/*
 * A single lookup of a member by string id, resumed with an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

public interface MemberApi {
    Object getMember(
            String accuserId,
            Continuation<? super ApiResult> continuation);
}
