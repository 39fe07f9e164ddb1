package com.dradalia.talsaro.api;

import com.dradalia.talsaro.network.model.photoprint.PhotoFrame;
import com.dradalia.talsaro.network.model.photoprint.PhotoPrint;
import com.dradalia.talsaro.network.model.photoprint.PhotoPrintQuantity;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The store server's photo print calls (DomainConfig.silverBulletApi) for the older photo print
 * screen and its upload workers: an order is named by the user's hash, the photo space's hash and
 * its pk. Written from those callers only; no stand-in serves them.
 */
public interface SbService {
    /** The order's frames and page limits. */
    @GET("v1/photoprint/{user_hash}/{photo_hash}/{photo_pk}/")
    Call<PhotoFrame> getPhotoPrintInfo(@Path("user_hash") String userHash, @Path("photo_hash") String photoHash, @Path("photo_pk") long photoPk);

    /** Sets how many photos the order prints. */
    @PUT("v1/photoprint/{user_hash}/{photo_hash}/{photo_pk}/quantity/")
    Call<PhotoPrintQuantity> updateQuantity(@Path("user_hash") String userHash, @Path("photo_hash") String photoHash, @Path("photo_pk") long photoPk, @Body PhotoPrintQuantity quantity);

    /** Adds uploaded photos to the order; the answer counts the photos received so far. */
    @POST("v1/photoprint/{user_hash}/{photo_hash}/{photo_pk}/images/")
    Call<PhotoPrintQuantity> uploadPhotoPrintImages(@Path("user_hash") String userHash, @Path("photo_hash") String photoHash, @Path("photo_pk") long photoPk, @Body ArrayList<PhotoPrint> images);

    /** Tells the server that the order's upload failed. */
    @POST("v1/photoprint/{user_hash}/{photo_hash}/{photo_pk}/fail/")
    Call<ResponseBody> fail(@Path("user_hash") String userHash, @Path("photo_hash") String photoHash, @Path("photo_pk") long photoPk);
}
