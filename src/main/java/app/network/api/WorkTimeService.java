package app.network.api;

import kotlin.Unit;
import callbacks.BindingInflater;
import kotlin.coroutines.Continuation;

/**
 * Suspending work time list fetch delivered through a callback.
 */
public interface WorkTimeService {
	Object getWorkTimeList(BindingInflater callback, Continuation<? super Unit> cont);
}
