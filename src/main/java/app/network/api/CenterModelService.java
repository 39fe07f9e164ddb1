package app.network.api;

import kotlin.Unit;
import callbacks.BiCallback;
import kotlin.coroutines.Continuation;

/**
 * Suspending center model fetch; the callback receives the version update result.
 */
public interface CenterModelService {
	Object getCenterModel(BiCallback initVaultVersionUpdate, Continuation<? super Unit> cont);
}
