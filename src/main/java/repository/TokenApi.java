package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

/**
 * Token calls; both take a version string and resolve to an ApiResponse2.
 */
public interface TokenApi {
    /**
     * @param version app version
     * @param continuation callback to handle async ops
     * @return gets a trial token for use
     */
    Object getTrialToken(String version, Continuation<? super ApiResponse2> continuation);

    /**
     * @param appVersion app version
     * @param continuation callback to handle async ops
     * @return gets token for third parties
     */
    Object getThirdPartyToken(String appVersion, Continuation<? super ApiResponse2> continuation);


}
