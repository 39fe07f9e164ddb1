/*
 * Post-processes API responses inside an OkHttp chain: intercept always forwards the request
 * first, then looks at the URL and the returned response. When the path after the last "/v1/"
 * starts with a bypass prefix, the response goes back untouched. Otherwise, when
 * InfoManager.isTrial() holds and isTrialAllowRequest refuses the request, a rebuilt response with
 * code 999 is returned, and a 401 that arrives while OAuthToken.isRefreshTokenUseless is set
 * becomes 998. Rebuilt responses reuse the original request and body.
 */
package app.api;

import com.dradalia.talsaro.data.OAuthToken;
import com.dradalia.talsaro.manager.InfoManager;
import logging.AppLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OAuthInterceptor implements Interceptor {

    private final int version = 2;

    /**
     * App-defined status codes, all above 599, so none can collide with a status a server sends.
     */
    public static final int NETWORK_ERROR               = 996;
    public static final int USER_CANCEL                 = 994;
    public static final int COROUTINE_TIMEOUT           = 995;
    public static final int UNKNOWN_ERROR               = 997;

    public static final int EXPIRED_OAUTH               = 998;
    public static final int TRIAL_METHOD                = 999;
    /**
     * Prefixes compared with startsWith against the path that begins at the slash after the last
     * "/v1", so each one starts with '/'.
     */
    private static String[] byPassPaths = {
            "/portal-centers/",
            "/address/korea-divisions/",
            "/join/search/",
            "/join/class/",
            "/users/",
            "/address/countries/",
            "/versions/",
            "/me/leave/"
    };

    /**
     * Matched with contains against the full URL, so they apply anywhere in it and to any HTTP
     * method.
     */
    private static String[] trialAllowPaths = {
            "/grammar-checker/",
            "/translate/"
    };
    private static String allowedMethods = "GET|HEAD|OPTIONS";


    /**
     * Builds a fresh response instead of copying the old one, so the original headers are not
     * carried over; only the request and the body are reused.
     */
    private Response rebuildResponse(Response response, int status_code, String message){
        ResponseBody responseBody = response.body();
        return new Response.Builder()
                .request(response.request())
                .protocol(Protocol.HTTP_1_1)
                .code(status_code)
                .message(message)
                .body(responseBody)
                .build();
    }
    public static boolean isByPassAPI(String url){
        String path = url.substring(url.lastIndexOf("/v1/") + 3);
        for(int i=0 ; i<byPassPaths.length ; i++){
            if(path.startsWith(byPassPaths[i]))
                return true;
            else
                if(path.matches("/centers/")){
                    return true;
                }
        }
        return false;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // The checks below depend on the server's status code, so the request is sent first;
        // rewriting changes only what callers see.
        Response originalResponse = chain.proceed(request);

        String url = request.url().toString();

        AppLog.v("OAuthClient", " call api : "+url);
        try {
            if(!isByPassAPI(url)) {
                if (InfoManager.isTrial() && !isTrialAllowRequest(request)) {
                    return rebuildResponse(originalResponse, OAuthInterceptor.TRIAL_METHOD, "This function is not available in tutorial mode");
                }

                // Clearing the flag means only the first 401 after it is set becomes 998; later
                // 401s pass through unchanged.
                if (originalResponse.code() == 401 && OAuthToken.isRefreshTokenUseless) {
                    OAuthToken.isRefreshTokenUseless = false;
                    originalResponse = rebuildResponse(originalResponse, OAuthInterceptor.EXPIRED_OAUTH, "expired oauth");
                }
            }

        } catch (Exception e) {
            return ErrorResponses.rebuild(request, e, "AppInterceptor");
        }
        return originalResponse;
    }

    public boolean isTrialAllowRequest(Request request){
        try{
            String url = request.url().toString();
            // lastIndexOf also finds "/v1" inside "/v1_1" and "/v1_2", so URLs with those versions
            // pass this test.
            if(url.lastIndexOf("/v1") == -1)
                return false;

            for (int i = 0; i < trialAllowPaths.length; i++) {
                if (url.contains(trialAllowPaths[i])) {
                    return true;
                }
            }
            // The alternation must match the whole method name, so GET passes while POST or PUT
            // falls through to false.
            if(request.method().matches(allowedMethods)){
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }
}
