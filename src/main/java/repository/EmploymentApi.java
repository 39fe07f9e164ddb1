/*
 * Suspending calls over employments, seen from the user or from the centre, resolving to an
 * ApiResult through the Continuation argument.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.employments.EmployMentModel;
import com.dradalia.talsaro.network.model.invite.AcceptModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface EmploymentApi {
    Object getEmploymentList(long userId, HashMap<String, String> params, Continuation<? super ApiResult> continuation);
    /**
     * Both accept calls take a list of AcceptModel, so several employments are answered in one
     * request.
     */
    Object updateEmploymentAccept(ArrayList<AcceptModel> acceptModels, Continuation<? super ApiResult> continuation);
    Object updateEmploymentAcceptAll(ArrayList<AcceptModel> acceptModels, Continuation<? super ApiResult> continuation);
    /**
     * Cancel, reject and out each act on one employment by id and send no body.
     */
    Object updateEmploymentCancel(long employmentId, Continuation<? super ApiResult> continuation);
    Object updateEmploymentReject(long employmentId, Continuation<? super ApiResult> continuation);
    Object updateEmploymentOut(long employmentId, Continuation<? super ApiResult> continuation);

    /**
     * Lists a centre's employments, filtered by the string query map.
     */
    Object getEmploymentListInCenter(long centerId, HashMap<String, String> params, Continuation<? super ApiResult> continuation);
    Object createEmployment(EmployMentModel model, Continuation<? super ApiResult> continuation);
    /**
     * Update needs both the employment id and the full model body.
     */
    Object updateEmployment(long employmentId, EmployMentModel model, Continuation<? super ApiResult> continuation);

}
