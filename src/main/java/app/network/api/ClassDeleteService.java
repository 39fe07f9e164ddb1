package app.network.api;

import kotlin.Unit;
import callbacks.BindingInflater;
import kotlin.coroutines.Continuation;

/**
 * Suspending class delete by id, reporting through a binding callback.
 */
public interface ClassDeleteService {
	Object classDelete(long l, BindingInflater callback, Continuation<? super Unit> cont);
}
