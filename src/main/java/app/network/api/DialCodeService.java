/*
 * Suspending access to dial code data: one call yields a Flow, the other an ArrayList of
 * DialcodeModel.
 */
package app.network.api;

import com.dradalia.talsaro.network.model.join.DialcodeModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public interface DialCodeService {

	/**
	 * The Flow is raw, so its element type is unchecked.
	 */
	Object getDialCodeModelList(Continuation<? super Flow> cont);

	Object initDialCodeList(Continuation<? super ArrayList<DialcodeModel>> cont);
}
