package app.network.api;

import java.util.HashMap;

import kotlin.Unit;
import callbacks.BiCallback;
import kotlin.coroutines.Continuation;

/**
 * Suspending grouped enrollment list for a center; cid is boxed and may be null.
 */
public interface EnrollmentsService {
	Object getEnrollmentsGroupBy(Long cid, HashMap<String, String> p, BiCallback onListLoaded, Continuation<? super Unit> cont);
}
