package com.dradalia.talsaro.api;

import android.content.Context;

import com.dradalia.talsaro.network.ApiErrorHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of the screens that enqueue MyApp.mApiService calls: a 2xx reply goes to
 * onSuccess with its body, anything else to onFailure. Both return whether they handled the
 * result; the default onFailure is ApiErrorHandler's.
 */
public abstract class ApiCallback<T> implements Callback<T> {
    protected final Context context;

    public ApiCallback(Context context) {
        this.context = context;
    }

    public abstract boolean onSuccess(T result, Response<T> response, Call<T> call);

    public boolean onFailure(ApiResponse<T> response) {
        return new ApiErrorHandler(context, response).handleError();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body(), response, call);
        } else {
            onFailure(new ApiResponse<>(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        onFailure(new ApiResponse<T>(t));
    }
}
