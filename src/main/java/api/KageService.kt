package api

import com.dradalia.talsaro.network.model.kage.FileResponse
import com.dradalia.talsaro.network.model.kage.ImageResponse
import com.dradalia.talsaro.network.model.kage.VideoResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The kage upload server (DomainConfig.kageDefaultApi), as network.kage.KageService names its
 * endpoints: images and files in one request, videos in chunks (ready-up, offset-up,
 * finalize-up), and the removal of an uploaded item by its access key.
 */
interface KageService {
    @Multipart
    @POST("up/talsaro-img/")
    suspend fun image_upload(@Part file: MultipartBody.Part, @Part("name") name: RequestBody): Response<ImageResponse>

    @Multipart
    @POST("up/talsaro-file/")
    suspend fun file_upload(@Part file: MultipartBody.Part, @Part("name") name: RequestBody): Response<FileResponse>

    @FormUrlEncoded
    @POST("ready-up/talsaro-video/")
    suspend fun ready_up(@Field("file_1") fileName: String, @Field("file_1_len") fileLength: String): Response<VideoResponse>

    @Multipart
    @POST("offset-up/{access_key}/")
    suspend fun offset_up(@Part file: MultipartBody.Part, @Part("offset") offset: Int, @Path("access_key") key: String): Response<VideoResponse>

    @POST("finalize-up/{access_key}/")
    suspend fun finalize_up(@Path("access_key") key: String): Response<VideoResponse>

    @POST("del/{access_key}/")
    suspend fun delete(@Path("access_key") key: String): Response<ResponseBody>
}
