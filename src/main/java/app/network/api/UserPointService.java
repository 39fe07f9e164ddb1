package app.network.api;

import kotlin.Unit;
import callbacks.ActionCallback;
import callbacks.BindingInflater;
import kotlin.coroutines.Continuation;

/**
 * Suspending user point fetch; wallet fetch failure is reported through its own callback.
 */
public interface UserPointService {
	Object getUserPoint(BindingInflater callback, ActionCallback onWalletFetchFailed, Continuation<? super Unit> cont);
}
