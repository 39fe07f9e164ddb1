package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * There are two overloads of getMemory; the second one sends no query map.
 */
public interface PhotoMemoryApi {

    Object getMemory(long centerId, Map<String, String> query, Continuation<? super ApiResponse2> $completion);

    Object getMemory(long centerId, Continuation<? super ApiResponse2> $completion);

    Object sendEmail(long centerId, HashMap<String, String> content, Continuation<? super ApiResponse2> $completion);

    /**
     * The centre name is sent along with the id.
     */
    Object getLastPhoto(long centerId, String centerName, Map<String, String> query, Continuation<? super ApiResponse2> $completion);

    Object getFileExportList(Continuation<? super ApiResponse2> $completion);

    Object fileExportDelete(long exportId, Continuation<? super ApiResponse2> $completion);
}
