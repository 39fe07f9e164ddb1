package app.network.api;

import app.core.types.UnitObject;
import callbacks.ActionCallback;
import kotlin.coroutines.Continuation;

/**
 * Suspending request that takes a boolean flag and a completion callback.
 */
public interface RequestAction {
	Object request(boolean s, ActionCallback callback, Continuation<? super UnitObject> cont);
}
