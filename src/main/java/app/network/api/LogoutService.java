package app.network.api;

import kotlin.Unit;
import callbacks.BindingInflater;
import callbacks.BiCallback;
import kotlin.coroutines.Continuation;

/**
 * Logout paths; only logout and revokeToken suspend, while expiredLogout and tutorialLogout run
 * synchronously.
 */
public interface LogoutService {
	void expiredLogout();

	void tutorialLogout();

	Object logout(BiCallback callback, Continuation<? super Unit> cont);

	Object revokeToken(String userId, BindingInflater onAccountRemoved, Continuation<? super Unit> cont);
}
