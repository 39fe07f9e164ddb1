/*
 * Suspending read and delete calls, each keyed by a long id and returning an ApiResult.
 */
package app.network.api;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

public interface ReadDeleteService {
	Object delete(long id, Continuation<? super ApiResult> cont);

	Object readAlbum(long id, Continuation<? super ApiResult> cont);

	Object readNotice(long id, Continuation<? super ApiResult> cont);

	Object readReport(long id, Continuation<? super ApiResult> cont);

	/**
	 * Unlike the other reads, this one is keyed by a class id.
	 */
	Object readSchedule(long classId, Continuation<? super ApiResult> cont);
}
