/*
 * Suspend-style upload calls yielding ApiResult: multipart file and image uploads, deletion by
 * kid, and video calls keyed by an access key.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface KageRepository {
    Object createFileUpload(MultipartBody.Part part, RequestBody body,Continuation<? super ApiResult> continuation);

    Object deleteKage(String kid,Continuation<? super ApiResult> continuation);

    Object createVideoReadyUp(String accessKey,String filename,Continuation<? super ApiResult> continuation);

    Object createImageUpload(MultipartBody.Part part, RequestBody body,Continuation<? super ApiResult> continuation);

    Object updateVideoFinalizeUp(String accessKey,Continuation<? super ApiResult> continuation);

    /**
     * The offset is a plain int sent with the multipart part; ready-up additionally takes a
     * filename, finalize only the key.
     */
    Object updateVideoOffsetUp(MultipartBody.Part part, int offset,String accessKey,Continuation<? super ApiResult> continuation);
}
