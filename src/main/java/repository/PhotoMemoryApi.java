/*
 * Declares suspend calls for center photo memories, sending email, the latest photo and the
 * file-export list; each completes its Continuation with an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface PhotoMemoryApi {

    /**
     * getMemory is overloaded: this form adds a query map, and the next takes only centerId.
     */
    Object getMemory(long centerId, Map<String, String> query, Continuation<? super ApiResult> $completion);

    Object getMemory(long centerId, Continuation<? super ApiResult> $completion);

    Object sendEmail(long centerId, HashMap<String, String> content, Continuation<? super ApiResult> $completion);

    Object getLastPhoto(long centerId, String centerName, Map<String, String> query, Continuation<? super ApiResult> $completion);

    /**
     * The export list and delete calls take no centerId; delete names one export by exportId.
     */
    Object getFileExportList(Continuation<? super ApiResult> $completion);

    Object fileExportDelete(long exportId, Continuation<? super ApiResult> $completion);
}
