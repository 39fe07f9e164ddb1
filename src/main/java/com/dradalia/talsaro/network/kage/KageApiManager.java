/*
 * Holds the shared Retrofit setup for the main API as static state: the endpoint URLs, one
 * OkHttpClient, a Gson converter, a header interceptor and the KageService proxy built from them.
 * initService picks production or sandbox URLs from the app's host address and rebuilds the
 * adapter, which replaces the public service field. Every request passes through the interceptor,
 * which reads the current token on each call.
 */
package com.dradalia.talsaro.network.kage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.dradalia.talsaro.MyApp;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class KageApiManager {

    private static final String TAG = "ApiManager_KIDS";

    //Authorization 헤더에 넣을 토큰
    public static String token = "";

    /**
     * These start at the production values; initService switches all three to the sandbox values
     * when the host is not the production one.
     */
    public static String DEFAULT_API_URL = KageApiManager.KAGE_DEFAULT_URL;

    public static String DOWN_API_URL = KageApiManager.KAGE_DOWN_URL;

    public static String STREAM_API_URL = KageApiManager.KAGE_STREAM_URL;

    public static OkHttpClient httpClient;

    /**
     * Compares the app's host address with the production host ignoring case; a null host gives
     * false, because equalsIgnoreCase returns false for a null argument.
     */
    public static boolean isRealServer() {
        return "https://api.example".equalsIgnoreCase(MyApp.mHostAddr);
    }

    /**
     * Lazily creates one shared client and reapplies the 60-second connect, read and write
     * timeouts on every call, so they also hold when the public field was assigned elsewhere.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }

        httpClient.setConnectTimeout(60, TimeUnit.SECONDS);
        httpClient.setReadTimeout(60, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(60, TimeUnit.SECONDS);

        return httpClient;
    }


    //서버가 변경되었을 때 새로 변경된 서버로 Rest Adapter 생성하는 메소드
    public static void rebuildAdapter(String url) {
        // Unlike the initial adapter, this one wraps the shared client in KageHttpClient, so
        // requests sent after a rebuild are retried on IOException.
        restAdapter = new RestAdapter.Builder()
                .setEndpoint(url)
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setClient(new KageHttpClient(getHttpClient()))
                .setConverter(new GsonConverter(gson))
                .setRequestInterceptor(requestInterceptor)
                .build();

        // Reassigns the public service, so callers should read KageApiManager.service after a
        // rebuild rather than keep an older reference.
        service = restAdapter.create(KageService.class);
    }


    //토큰이 있으면 헤더에 토큰 값을, 그리고 언어 값을 삽입하는 인터셉터
    private static RequestInterceptor requestInterceptor = new RequestInterceptor() {
        @Override
        public void intercept(RequestFacade request) {
            // The token is read on each request, so changing it takes effect without a rebuild; an
            // empty token sends no Authorization header.
            if (token.length() > 0)
                request.addHeader("Authorization", "Token " + token);

            request.addHeader("Accept-Language", Locale.getDefault().getLanguage());
        }
    };

    /**
     * gson and requestInterceptor must stay declared above restAdapter, because static fields
     * initialize in textual order and would still be null when the initial adapter is built.
     */
    private static Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    /**
     * Built during class initialization with the default URL and the default client. The
     * request interceptor is attached, here and in rebuildAdapter.
     */
    private static RestAdapter restAdapter = new RestAdapter.Builder()
            .setEndpoint(DEFAULT_API_URL)
            .setLogLevel(RestAdapter.LogLevel.BASIC)
            .setConverter(new GsonConverter(gson))
            .setRequestInterceptor(requestInterceptor)
            .build();
    public static KageService service = restAdapter.create(KageService.class);

    //서버에 맞는 URL로 설정한 뒤 Rest Adapter를 다시 만드는 메소드
    public static void initService() {
        // isRealServer is evaluated separately for each of the three fields, so MyApp.mHostAddr
        // must be set before this call and must not change during it.
        DEFAULT_API_URL = isRealServer() ? KAGE_DEFAULT_URL : SANDBOX_URL;
        DOWN_API_URL = isRealServer() ? KAGE_DOWN_URL : SANDBOX_DN;
        STREAM_API_URL = isRealServer() ? KAGE_STREAM_URL : SANDBOX_STREAM;
        rebuildAdapter(DEFAULT_API_URL);
    }



    private static final String DEFAULT_DOWN_URL = "http://cdn.example";

    private static final String KAGE_DEFAULT_URL = "https://upload.example/";
    private static final String KAGE_DOWN_URL = "https://cdn.example/dn/";
    private static final String KAGE_STREAM_URL = "https://cdn.example/streaming/";

    private static final String SANDBOX_URL = "https://sandbox.example/";
    private static final String SANDBOX_DN = "https://sandbox.example/dn/";
    private static final String SANDBOX_STREAM = "https://sandbox.example/streaming/";

    public static final String IMAGE_DEFAULT_API_URL = "http://image-upload.example";

    /**
     * Built at compile time from the plain-http download host, so these two URLs do not change
     * when initService switches servers.
     */
    public static final String INFO_URL = DEFAULT_DOWN_URL + "/info/";
    public static final String STATUS_URL = DEFAULT_DOWN_URL + "/status/";



}
