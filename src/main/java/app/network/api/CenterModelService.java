package app.network.api;

import app.core.types.UnitObject;
import callbacks.BiCallback;
import kotlin.coroutines.Continuation;

/**
 * Suspending center model fetch; the callback receives the version update result.
 */
public interface CenterModelService {
	Object getCenterModel(BiCallback initVaultVersionUpdate, Continuation<? super UnitObject> cont);
}
