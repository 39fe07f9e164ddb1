/*
 * Builds Retrofit 1 clients for the translation REST endpoints, sharing one static Gson converter
 * and one request interceptor across every adapter it creates. rebuildAdapter is the entry point:
 * each call makes a new RestAdapter for the given base URL, stores it in the static field and
 * returns a fresh ApiTranslateService proxy. Before each request, the interceptor reads the
 * current OAuth token into the static token field and adds the language headers.
 */
package com.dradalia.talsaro.network.model.translate;

import com.dradalia.talsaro.data.OAuthToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dradalia.talsaro.network.custom.json.DateDeserializer;
import com.dradalia.talsaro.network.custom.json.DateSerializer;
import com.dradalia.talsaro.manager.InfoManager;

import java.util.Date;
import java.util.Locale;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class ApiTranslateManager {

    public static String API_URL = "https://www.googleapis.com";



    public static RestAdapter restAdapter;
    public static String token = "";


    /**
     * Registers both a serializer and a deserializer for Date, so dates are converted the same way
     * whether they are sent or received.
     */
    private static Gson gson =
            new GsonBuilder()
                    .registerTypeAdapter(Date.class, new DateSerializer())	// 보내는것.
                    .registerTypeAdapter(Date.class, new DateDeserializer())	// 받는것.
                    .create();

    private static RequestInterceptor requestInterceptor =
            new RequestInterceptor() {
                @Override
                public void intercept(RequestFacade request) {


                    // The token is fetched again for every request rather than cached, so a token
                    // that changes after the adapter is built still takes effect.
                    token = OAuthToken.getOAuthToken();

                    // Content-Type is added only when a non-empty token is present;
                    // Accept-Language below is added in every case.
                    if (token.length() > 0) {
                        request.addHeader("Content-Type", "application/json");
                    }
                    // Sends only the language part of the device locale, for example "ko" for a
                    // Korean locale.
                    request.addHeader("Accept-Language", Locale.getDefault().getLanguage());
                }

            };

public static ApiTranslateService rebuildAdapter(String url) {

        // Each call replaces the shared restAdapter, so any earlier service proxy keeps using its
        // own, older adapter.
        restAdapter = new RestAdapter.Builder()
                .setEndpoint(url)
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(requestInterceptor)
                .setConverter(new GsonConverter(gson))
                .build();

        return restAdapter.create(ApiTranslateService.class);

    }

}
