package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface JoinRepository {
    /**
     * The list calls take either only the continuation or a query map.
     */
    Object getCountryCodeList(Continuation<? super ApiResponse2> continuation);

    Object getSearchList(HashMap<String, String> map,Continuation<? super ApiResponse2> continuation);

    Object getCenterDetail(long modelId,Continuation<? super ApiResponse2> continuation);

    Object getAddressList(Continuation<? super ApiResponse2> continuation);
}
