package app.network.api;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.classes.ClassModel;

import kotlin.coroutines.Continuation;

/**
 * Suspending class creation under the given id, returning an ApiResult.
 */
public interface ClassCreateService {
	Object classCreate(long id, ClassModel c, Continuation<? super ApiResult> cont);
}
