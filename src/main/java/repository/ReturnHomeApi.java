/*
 * Return-home entries. The list is scoped by centerId and filtered through Long-valued params,
 * while reading, replying and deleting take the entry id alone, and enableRoleChange is a plain
 * void call.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ReturnHomeApi {
    /**
     * params maps to Long values, so every filter passed here has to be numeric.
     */
    Object getReturnHomeList(
            long centerId,
            Map<String, Long> params,
            Continuation<? super ApiResult> continuation);

    Object getReturnHome(
            long returnHomeId,
            Continuation<? super ApiResult> continuation);

    Object updateReturnHomeReply(
            long returnHomeId,
            Continuation<? super ApiResult> continuation);

    void enableRoleChange();

    Object deleteReturnHome(
            long returnHomeId,
            Continuation<? super ApiResult> continuation);

    Object createReturnHome(
            ReturnHomeModel returnHomeModel,
            Continuation<? super ApiResult> continuation);
}
