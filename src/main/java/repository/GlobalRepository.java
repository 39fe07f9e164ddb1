package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

public interface GlobalRepository {
    /**
     * The Object return is either the ApiResult result or the coroutine suspension marker.
     */
    Object getGlobalSetting(String language,Long version, Continuation<? super ApiResult> continuation);
}
