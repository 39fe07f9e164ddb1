package app.network.api;

import kotlin.Unit;
import callbacks.ActionCallback;
import kotlin.coroutines.Continuation;

/**
 * Suspending request that takes a boolean flag and a completion callback.
 */
public interface RequestAction {
	Object request(boolean s, ActionCallback callback, Continuation<? super Unit> cont);
}
