package app.network.api;

import com.dradalia.talsaro.network.model.classes.ClassModel;

import kotlin.coroutines.Continuation;

/**
 * Suspending edit of a class by id, returning an ApiResult.
 */
public interface ClassEditService {
	Object classEdit(long id, ClassModel c, Continuation<? super com.dradalia.talsaro.data.retrofit.ApiResult> cont);
}
