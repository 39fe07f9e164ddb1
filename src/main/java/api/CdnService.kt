/*
 * Retrofit calls that read a product's JSON config files from the CDN. Each call suspends and
 * returns the Response, which the caller checks and parses.
 */
package api

import com.dradalia.talsaro.network.model.ad.config.AdConfig
import com.dradalia.talsaro.network.model.clients.Globals
import com.dradalia.talsaro.network.model.mobile.AppConfig
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The JSON files that the CDN serves for a product (AppService.cdnProductPath). */
interface CdnService {
    /**
     * encoded = true keeps the slashes in productPath as path separators instead of escaping them
     * into a single segment.
     */
    @GET("{productPath}/globals.json")
    suspend fun globals(@Path(value = "productPath", encoded = true) productPath: String): Response<Globals?>

    @GET("{productPath}/app-config.json")
    suspend fun getMobileAppConfig(@Path(value = "productPath", encoded = true) productPath: String): Response<AppConfig>

    @GET("{productPath}/ad-config.json")
    suspend fun getAdConfig(@Path(value = "productPath", encoded = true) productPath: String): Response<AdConfig>
}
