package app.network.api;

import kotlin.Unit;
import callbacks.BiCallback;
import callbacks.BindingInflater;
import kotlin.coroutines.Continuation;

/**
 * Suspending member action for a center id, with a separate timeout callback.
 */
public interface MemberAction {
	Object invoke(long cid, BiCallback block, BindingInflater onTimeout, Continuation<? super Unit> cont);
}
