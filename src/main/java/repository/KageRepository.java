package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;

import http.Param;

import kotlin.coroutines.Continuation;
import okhttp3.w_2.c_2;
import okhttp3.z_2;

public interface KageRepository {
    Object createFileUpload(c_2 part, z_2 body,Continuation<? super ApiResponse2> continuation);

    Object deleteKage(String kid,Continuation<? super ApiResponse2> continuation);

    /**
     * Video calls identify the upload by accessKey, while file and image uploads take a part and a
     * body.
     */
    Object createVideoReadyUp(String accessKey,String filename,Continuation<? super ApiResponse2> continuation);

    Object createImageUpload(c_2 part, z_2 body,Continuation<? super ApiResponse2> continuation);

    /**
     * The key is bound under the name access_key.
     */
    Object updateVideoFinalizeUp(@Param("access_key") String accessKey,Continuation<? super ApiResponse2> continuation);

    Object updateVideoOffsetUp(c_2 part, int offset,String accessKey,Continuation<? super ApiResponse2> continuation);
}
