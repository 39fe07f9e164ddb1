package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice;

import kotlin.coroutines.Continuation;

public interface UrgentNoticeRepository {
    Object write(long modelId, UrgentNotice urgentNotice, Continuation<? super ApiResponse2> continuation);

    Object delete(long urgentNoticeId,Continuation<? super ApiResponse2> continuation);

    Object read(long urgentNoticeId, Continuation<? super ApiResponse2> continuation);

    /**
     * Identifies the user by a String model id and a long role, while write takes a single long
     * id.
     */
    Object modify(String userModelId, long userRole, UrgentNotice urgentNotice,Continuation<? super ApiResponse2> continuation);

    Object getList(long classRole, Continuation<? super ApiResponse2> continuation);
}
