/*
 * Sends a batch of InviteModel entries in one request and resumes with an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.invite.InviteModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface RecommendationApi {
    Object createRecommendations(
            ArrayList<InviteModel> request,
            Continuation<? super ApiResult> continuation);
}
