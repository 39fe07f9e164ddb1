package app.network.api;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

/**
 * Suspending read and delete calls keyed by id; readSchedule takes a class id instead.
 */
public interface ReadDeleteService {
	Object delete(long id, Continuation<? super ApiResponse2> cont);

	Object readAlbum(long id, Continuation<? super ApiResponse2> cont);

	Object readNotice(long id, Continuation<? super ApiResponse2> cont);

	Object readReport(long id, Continuation<? super ApiResponse2> cont);

	Object readSchedule(long classId, Continuation<? super ApiResponse2> cont);
}
