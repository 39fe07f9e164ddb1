package api

import com.dradalia.talsaro.network.model.mobile.AppConfig
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The development CDN (DomainConfig.cdnDevelop): the app config under test. */
interface DevCdnService {
    @GET("{productPath}/app-config.json")
    suspend fun getMobileAppConfig(@Path(value = "productPath", encoded = true) productPath: String): Response<AppConfig>
}
