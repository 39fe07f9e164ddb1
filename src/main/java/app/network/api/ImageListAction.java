package app.network.api;

import com.dradalia.talsaro.network.model.common.ImageInfo;

import kotlin.Unit;
import callbacks.BindingInflater;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

/**
 * Suspending action over a list of images; the continuation parameter marks it as a Kotlin suspend
 * function called from Java.
 */
public interface ImageListAction {
	Object invoke(ArrayList<ImageInfo> images, BindingInflater onSuccess, BindingInflater onFailure, Continuation<? super Unit> cont);
}
