package com.dradalia.talsaro.network;

import android.content.Context;
import android.widget.Toast;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.util.StringUtil;

import logging.AppLog;

/**
 * The default handling of a failed MyApp.mApiService call: the server's err_msg, or the network
 * error message when it sent none, as a toast.
 */
public class ApiErrorHandler {
    private final Context context;
    private final ApiResponse<?> error;

    public ApiErrorHandler(Context context, ApiResponse<?> error) {
        this.context = context;
        this.error = error;
    }

    /** Returns whether the error was shown. */
    public boolean handleError() {
        AppLog.w("ApiErrorHandler", "[fail] code=" + error.getCode() + " " + error.getMessage());
        if (context == null) {
            return false;
        }
        String message = error.getErrorbody("err_msg");
        if (StringUtil.isNull(message)) {
            message = context.getString(StringResourceIds.msg_error_network);
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return true;
    }
}
