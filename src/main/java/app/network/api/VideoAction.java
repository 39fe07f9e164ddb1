package app.network.api;

import com.dradalia.talsaro.network.model.common.VideoInfo;

import kotlin.Unit;
import callbacks.BindingInflater;
import callbacks.BiCallback;
import callbacks.QuaternaryAction;
import kotlin.coroutines.Continuation;

/**
 * Suspending action on one video, with distinct callbacks for progress, success, failure and a
 * final two-argument result.
 */
public interface VideoAction {
	Object invoke(
			VideoInfo video,
			QuaternaryAction onProgress,
			BindingInflater onSuccess,
			BindingInflater onFailure,
			BiCallback onResult,
			Continuation<? super Unit> cont
	);
}
