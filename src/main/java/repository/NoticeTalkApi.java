/*
 * Fetches a count for one notice id, delivered as an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

public interface NoticeTalkApi {

    Object getNoticeTalkCount(
        long noticeId,
        Continuation<? super ApiResult> continuation);
}
