package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

/**
 * Read-only count of talk entries for one notice.
 */
public interface NoticeTalkApi {

    Object getNoticeTalkCount(
        long noticeId,
        Continuation<? super ApiResponse2> continuation);
}
