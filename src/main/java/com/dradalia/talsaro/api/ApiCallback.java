package com.dradalia.talsaro.api;

import android.content.Context;
import android.widget.Toast;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.util.StringUtil;

import logging.AppLog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of the screens that enqueue MyApp.mApiService calls: a 2xx reply goes to
 * onSuccess with its body, anything else to onFailure. Both return whether they handled the
 * result; the default onFailure shows the server's err_msg, or the network error message.
 */
public abstract class ApiCallback<T> implements Callback<T> {
    protected final Context context;

    public ApiCallback(Context context) {
        this.context = context;
    }

    public abstract boolean onSuccess(T result, Response<T> response, Call<T> call);

    public boolean onFailure(ApiResponse<T> response) {
        AppLog.w("ApiCallback", "[fail] code=" + response.getCode() + " " + response.getMessage());
        if (context == null) {
            return false;
        }
        String message = response.getErrorbody("err_msg");
        if (StringUtil.isNull(message)) {
            message = context.getString(StringResourceIds.msg_error_network);
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return true;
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
