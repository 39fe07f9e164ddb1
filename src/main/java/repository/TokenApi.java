package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

/**
 * Token calls; both take a version string and resolve to an ApiResult.
 */
public interface TokenApi {
    /**
     * @param version app version
     * @param continuation callback to handle async ops
     * @return gets a trial token for use
     */
    Object getTrialToken(String version, Continuation<? super ApiResult> continuation);

    /**
     * @param appVersion app version
     * @param continuation callback to handle async ops
     * @return gets token for third parties
     */
    Object getThirdPartyToken(String appVersion, Continuation<? super ApiResult> continuation);


}
