package repository;

import com.dradalia.talsaro.data.repository.BaseRepository;
import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

/**
 * Base repository that fetches a token per center. Subclasses supply the call, and the result
 * arrives through the Continuation as an ApiResult.
 */
public abstract class CenterTokenRepository extends BaseRepository {
    public abstract Object getCenterToken(long centerId, Continuation<? super ApiResult> continuation);
}
