/*
 * Extends OkClient so that a request failing with IOException is retried up to three more times
 * before the error reaches Retrofit. execute logs each URL and makes one attempt, and on failure
 * loops until a response arrives or the retries run out. Only an IOException leads to a retry; any
 * response that does arrive, whatever its status, is returned as is.
 */
package com.dradalia.talsaro.network.kage;

import com.squareup.okhttp.OkHttpClient;
import logging.AppLog;

import java.io.IOException;

import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;

public class KageHttpClient extends OkClient {

    private final int REQUEST_RETRY_COUNT = 3;
    public final String TAG = "<KageHttpClient>";

    public KageHttpClient(OkHttpClient client) {
        super(client);
    }

    @Override
    public Response execute(Request request) throws IOException {
        Response response = null;
        try {
            AppLog.i(TAG, "kage client request=" + request.getUrl());
            response = super.execute(request);

        } catch (IOException e) {
            // The loop stops at the first response. If every attempt fails, execute throws the
            // last IOException.
            IOException lastError = e;
            // Example: if the first call and the first two retries fail and the third retry
            // succeeds, four attempts are made and that response is returned.
            for (int retry = 0; response == null && retry < REQUEST_RETRY_COUNT; retry++) {
                AppLog.i(TAG, "retry timeout exception =" + retry);
                try {
                    response = super.execute(request);
                } catch (IOException e2) {
                    e2.printStackTrace();
                    lastError = e2;
                }
            }
            if (response == null) {
                throw lastError;
            }
        }

        return response;
    }
}
