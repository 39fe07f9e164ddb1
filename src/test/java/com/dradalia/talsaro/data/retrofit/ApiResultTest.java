package com.dradalia.talsaro.data.retrofit;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiResultTest {
    private static Response<Object> error(int code, String body) {
        return Response.error(code, ResponseBody.create(body, MediaType.get("application/json")));
    }

    /** The server's error code, when it sends one, is the message; its text comes as errMsg. */
    @Test
    public void errorTakesTheServerErrorCode() {
        ApiResult.Failure.Error e = new ApiResult.Failure.Error(error(400, "{\"err_code\":\"invalid_password\",\"err_msg\":\"wrong\"}"));
        assertEquals(400, e.getCode());
        assertEquals("invalid_password", e.getErrorMessage());
        assertEquals("wrong", e.getErrMsg());
    }

    /** Without an error code the body itself is the message. */
    @Test
    public void errorWithoutCodeKeepsTheBody() {
        ApiResult.Failure.Error e = new ApiResult.Failure.Error(error(500, "{\"detail\":\"down\"}"));
        assertEquals("{\"detail\":\"down\"}", e.getErrorMessage());
        assertEquals("", e.getErrCode());
    }

    /** A call that threw has no HTTP status: code 997 and the exception's message. */
    @Test
    public void exceptionFailureHasCode997() {
        ApiResult.Failure.ExceptionFailure f = new ApiResult.Failure.ExceptionFailure(new IOException("timeout"));
        assertEquals(997, f.getCode());
        assertEquals("timeout", f.getErrorMessage());
    }
}
