/*
 * Token endpoints: two getToken overloads, a refresh that returns a Retrofit Call instead of
 * suspending, and revocation either as a suspend call or through a lifecycle-bound callback.
 */
package repository;

import androidx.lifecycle.Lifecycle;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.oauth.OAuthModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface OAuthApi {
    Object getToken(
            String grantType,
            String clientId,
            String username,
            String password,
            Continuation<? super ApiResult> continuation);

    /**
     * This overload differs by argument order and by clientId being a nullable Integer rather than
     * a String.
     */
    Object getToken(
            String grantType,
            String username,
            String password,
            Integer clientId,
            Continuation<? super ApiResult> continuation);

    /**
     * Returns a retrofit2.Call, so the caller chooses between execute and enqueue and needs no
     * coroutine.
     */
    retrofit2.Call<OAuthModel> refreshToken(String refreshToken,
                                           String grantType,
                                           Integer clientId);

    Object revokeToken(String token, Continuation<? super ApiResult> continuation);

    void revokeTokenWithLifeCycle(Lifecycle lifecycle, String token, Function1<? super Boolean, Unit> callback);

}
