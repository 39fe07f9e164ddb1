package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface AdminRepository {
    /**
     * The role and the query map are passed separately.
     */
    Object getAdminListInCenter(long classRole, HashMap<String, String> map,Continuation<? super ApiResponse2> continuation);
}
