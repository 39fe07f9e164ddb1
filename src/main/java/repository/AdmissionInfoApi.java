/*
 * Suspending contract that loads a centre's admission requests; withMe is passed straight through.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

public interface AdmissionInfoApi {
  //  get admission request list
    Object getAdmissionInfoRequestList(long centerId, boolean withMe, Continuation<? super ApiResult> continuation);
}
