/*
 * Suspend-style calls yielding ApiResult: country code and address lists, a search list from
 * string parameters, and one record chosen by a long modelId.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface JoinRepository {
    Object getCountryCodeList(Continuation<? super ApiResult> continuation);

    Object getSearchList(HashMap<String, String> map,Continuation<? super ApiResult> continuation);

    Object getCenterDetail(long modelId,Continuation<? super ApiResult> continuation);

    Object getAddressList(Continuation<? super ApiResult> continuation);
}
