package com.dradalia.talsaro.api;

import com.dradalia.talsaro.util.JsonBundleMapper;

import java.io.IOException;

import retrofit2.Response;

/**
 * A failed call of MyApp.mApiService as its ApiCallback sees it: the HTTP status and error body
 * of an error reply, or the exception of a call that got no reply (code 997, as in ApiResult).
 */
public class ApiResponse<T> {
    private final int code;
    private final String message;
    private final String errorbody;
    private final Response<T> response;

    public ApiResponse(Response<T> response) {
        this.response = response;
        this.code = response.code();
        this.message = response.message();
        String body = "";
        if (response.errorBody() != null) {
            // An OkHttp body can be read only once, so it is kept here.
            try {
                body = response.errorBody().string();
            } catch (IOException e) {
                body = "";
            }
        }
        this.errorbody = body;
    }

    public ApiResponse(Throwable throwable) {
        this.response = null;
        this.code = 997;
        this.message = throwable.getMessage() != null ? throwable.getMessage() : String.valueOf(throwable);
        this.errorbody = "";
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Response<T> getResponse() {
        return response;
    }

    /** The error body as the server sent it; empty when there was no reply. */
    public String getErrorbody() {
        return errorbody;
    }

    /** A value of the JSON error body (such as err_code or err_msg); empty when it has none. */
    public String getErrorbody(String key) {
        return JsonBundleMapper.getValue(errorbody, key, "");
    }

    /** The error body, or for a call that got no reply, the exception's message. */
    public String getErrorMessage() {
        return response != null ? errorbody : message;
    }
}
