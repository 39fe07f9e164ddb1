/*
 * Declares the Retrofit calls to the storage service. These are a one-shot video upload, a staged
 * video upload and a meta.json fetch keyed by access key, and the image upload that both upload
 * tasks use. In the staged upload, ready_up posts the file name and length as form fields,
 * offset_up sends a chunk with its offset and finalize_up closes the upload. Each method returns a
 * Call that its caller has to run.
 */
package com.dradalia.talsaro.network.kage;

import com.dradalia.talsaro.network.model.kage.ImageResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface KageService {
    @Multipart
    @POST("up/talsaro-video/")
    Call<VideoResponse> upload(
            @Part MultipartBody.Part file
    );


    @FormUrlEncoded
    @POST("ready-up/talsaro-video/")
    Call<VideoResponse> ready_up(
            @Field("file_1") String fileName,
            @Field("file_1_len") String fileLength
    );

    /**
     * The access key fills the {access_key} path segment, and the offset travels as its own
     * multipart part.
     */
    @Multipart
    @POST("offset-up/{access_key}/")
    Call<VideoResponse> offset_up(
            @Part MultipartBody.Part file,
            @Part("offset") int offset,
            @Path("access_key") String key
    );

    @POST("finalize-up/{access_key}/")
    Call<VideoResponse> finalize_up(
            @Path("access_key") String key
    );

    @POST("dn/{access_key}/meta.json")
    Call<String> metajson(
            @Path("access_key") String key
    );

    @Multipart
    @POST("up/talsaro-img/")
    Call<ImageResponse> image_upload(
            @Part MultipartBody.Part file,
            @Part("name") RequestBody name
    );
}
