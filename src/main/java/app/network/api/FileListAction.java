package app.network.api;

import com.dradalia.talsaro.network.model.common.FileInfo;

import java.util.ArrayList;

import kotlin.Unit;
import callbacks.BindingInflater;
import kotlin.coroutines.Continuation;

/**
 * Suspending action on a file list; the callbacks hide a sub view or report a show failure.
 */
public interface FileListAction {
	Object invoke(ArrayList<FileInfo> l, BindingInflater onHideSubView, BindingInflater onShowFailed, Continuation<? super Unit> cont);
}
