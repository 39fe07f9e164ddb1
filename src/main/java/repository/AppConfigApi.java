/*
 * Suspend-style config lookups, each taking a Kotlin Continuation that is resumed with an
 * ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import kotlin.coroutines.Continuation;

public interface AppConfigApi {
    Object getAdConfig(String group, Continuation<? super ApiResult> continuation);

    Object getDevMobileAppConfig(String appName, Continuation<? super ApiResult> continuation);
}
