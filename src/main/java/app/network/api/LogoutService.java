package app.network.api;

import app.core.types.UnitObject;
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

	Object logout(BiCallback callback, Continuation<? super UnitObject> cont);

	Object revokeToken(String userId, BindingInflater onAccountRemoved, Continuation<? super UnitObject> cont);
}
