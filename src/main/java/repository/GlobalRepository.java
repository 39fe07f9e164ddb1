package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface GlobalRepository {
    /**
     * The Object return is either the ApiResponse2 result or the coroutine suspension marker.
     */
    Object getGlobalSetting(String language,Long version, Continuation<? super ApiResponse2> continuation);
}
