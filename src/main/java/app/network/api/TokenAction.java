package app.network.api;

import kotlin.Unit;
import callbacks.ActionCallback;
import callbacks.BindingInflater;
import kotlin.coroutines.Continuation;

/**
 * Suspending action on a token string, with a separate token fetch failure callback.
 */
public interface TokenAction {
	Object invoke(String token, ActionCallback callback, BindingInflater onTokenFetchFailed, Continuation<? super Unit> cont);
}
