/*
 * Contract endpoints as suspend functions callable from Java, with each result coming back as an
 * ApiResult through the trailing Continuation.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.contracts.ContractModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface ContractApi {
    Object getContractList(
            long centerId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    Object createContract(
            ContractModel contractModel,
            Continuation<? super ApiResult> continuation);

    Object getInstructorListInCenter(
            long centerId,
            HashMap<String, String> queryMap,
            Continuation<? super ApiResult> continuation);

    /**
     * Takes the old and the new center id plus a list of contract ids, so a single call covers
     * many contracts; contract ids here are Integer while center ids are long.
     */
    Object updateContractMove(
            long oldCenterId,
            ArrayList<Integer> contractIds,
            long newCenterId,
            Continuation<? super ApiResult> continuation);

    Object updateContractOut(
            long contractId,
            Continuation<? super ApiResult> continuation);
}
