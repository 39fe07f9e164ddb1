package app.network.api;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.classes.ClassModel;

import kotlin.coroutines.Continuation;

/**
 * Suspending class creation under the given id, returning an ApiResponse2.
 */
public interface ClassCreateService {
	Object classCreate(long id, ClassModel c, Continuation<? super ApiResponse2> cont);
}
