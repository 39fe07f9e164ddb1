package app.network.api;

import com.dradalia.talsaro.network.model.datacall.CheckInfo;

import kotlin.Unit;
import callbacks.BindingInflater;
import kotlin.coroutines.Continuation;

/**
 * Suspending update check for the given check type, reporting through success and failure
 * callbacks.
 */
public interface UpdateCheckService {
	Object getUpdateCheck(CheckInfo.CheckType checkType, BindingInflater onSuccess, BindingInflater onFailure, Continuation<? super Unit> cont);
}
