/*
 * Builds each Retrofit service on an OkHttp client made from the shared client builder, with one
 * shared JSON converter. Providers that take a DomainInterceptor set its service type before
 * adding it to the client. The point and store services also add OAuthInterceptor and an
 * OAuthAuthenticator built on OAuthApi, and the token service adds a Basic Authorization header.
 * create joins a base URL from DomainConfig, the client and the converter into the service
 * interface.
 */
package app.di

import api.AdV2Service
import api.CdnService
import api.DevCdnService
import api.KOAuthService
import api.KPointService
import api.KageService
import api.SbApiService
import app.api.DomainInterceptor
import app.api.HeaderInterceptor
import app.api.OAuthAuthenticator
import app.api.OAuthInterceptor
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.dradalia.talsaro.network.custom.json.DateDeserializer
import com.dradalia.talsaro.network.custom.json.DateSerializer
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.Request
import repository.DomainConfig
import repository.OAuthApi
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Modifier
import java.util.Date

/**
 * Builds the HTTP clients and Retrofit services of the app. Each service's DomainInterceptor sends
 * its requests to the host that DomainConfig names for that service at the time of the request.
 */
object NetworkModule {
    fun provideDomainInterceptor(repository: DomainConfig): DomainInterceptor = DomainInterceptor(repository)

    /**
     * addInterceptor and authenticator change the builder they are called on, so interceptors
     * added by one provider stay on any later client built from the same builder object.
     */
    fun provideHttpClientBuilder(): OkHttpClient.Builder = ApiManager.defaultClient

    /** The same JSON rules as ApiManager's services. */
    fun provideConverterFactory(): Converter.Factory = GsonConverterFactory.create(
        GsonBuilder()
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapterFactory(NullableAdapterFactory())
            .create()
    )

    /** Token requests carry the app's Basic authorization instead of a user token. */
    fun provideKOAuthService(
        clientBuilder: OkHttpClient.Builder,
        interceptor: DomainInterceptor,
        converterFactory: Converter.Factory,
        repository: DomainConfig
    ): KOAuthService {
        // The type is set on the interceptor object passed in, before the client is built around
        // it.
        interceptor.setApiServiceType(DomainInterceptor.KOAUTH_SERVICE)
        val client = clientBuilder
            .addInterceptor(interceptor)
            .addInterceptor(object : HeaderInterceptor() {
                // header replaces any Authorization header already on the request instead of
                // adding a second one; the key is read each time this runs, not when the client is
                // built.
                override fun getRequestHeader(reqBuilder: Request.Builder) =
                    reqBuilder.header("Authorization", "Basic ${AppService.instance.oAuthKey}")
            })
            .build()
        return create(KOAuthService::class.java, repository.serviceApi, client, converterFactory)
    }

    fun provideCdnApiService(
        clientBuilder: OkHttpClient.Builder,
        interceptor: DomainInterceptor,
        converterFactory: Converter.Factory,
        repository: DomainConfig
    ): CdnService {
        interceptor.setApiServiceType(DomainInterceptor.CDN_SERVICE)
        // The CDN base URL comes from DomainConfig.cdn, and the interceptor is set to CDN_SERVICE
        // first.
        return create(CdnService::class.java, repository.cdn, clientBuilder.addInterceptor(interceptor).build(), converterFactory)
    }

    /**
     * No DomainInterceptor and no extra headers: requests go to the cdnDevelop base URL as built.
     */
    fun provideDevCdnApiService(
        clientBuilder: OkHttpClient.Builder,
        converterFactory: Converter.Factory,
        repository: DomainConfig
    ): DevCdnService = create(DevCdnService::class.java, repository.cdnDevelop, clientBuilder.build(), converterFactory)

    fun provideAdV2ApiService(
        clientBuilder: OkHttpClient.Builder,
        interceptor: DomainInterceptor,
        converterFactory: Converter.Factory,
        repository: DomainConfig
    ): AdV2Service {
        // The ads service uses the adsApi base URL with the interceptor set to ADS_SERVICE.
        interceptor.setApiServiceType(DomainInterceptor.ADS_SERVICE)
        return create(AdV2Service::class.java, repository.adsApi, clientBuilder.addInterceptor(interceptor).build(), converterFactory)
    }

    /** Point requests carry the user's token, which the authenticator renews when it expires. */
    fun providePointApiService(
        clientBuilder: OkHttpClient.Builder,
        interceptor: DomainInterceptor,
        converterFactory: Converter.Factory,
        repository: DomainConfig,
        oAuthRepository: OAuthApi
    ): KPointService {
        // Sets POINT_SERVICE, then adds the domain interceptor before OAuthInterceptor, so
        // interceptors run in that order.
        interceptor.setApiServiceType(DomainInterceptor.POINT_SERVICE)
        val client = clientBuilder
            .addInterceptor(interceptor)
            .addInterceptor(OAuthInterceptor())
            .authenticator(OAuthAuthenticator(oAuthRepository))
            .build()
        return create(KPointService::class.java, repository.pointApi, client, converterFactory)
    }

    fun provideKageService(
        clientBuilder: OkHttpClient.Builder,
        interceptor: DomainInterceptor,
        converterFactory: Converter.Factory,
        repository: DomainConfig
    ): KageService {
        interceptor.setApiServiceType(DomainInterceptor.KAGE_SERVICE)
        // The kage service has only the domain interceptor, with no token or authenticator.
        return create(KageService::class.java, repository.kageDefaultApi, clientBuilder.addInterceptor(interceptor).build(), converterFactory)
    }

    /** Store requests carry the user's token, which the authenticator renews when it expires. */
    fun provideSbApiService(
        clientBuilder: OkHttpClient.Builder,
        interceptor: DomainInterceptor,
        converterFactory: Converter.Factory,
        repository: DomainConfig,
        oAuthRepository: OAuthApi
    ): SbApiService {
        // Same chain as the point service, with SB_SERVICE and the silverBulletApi base URL.
        interceptor.setApiServiceType(DomainInterceptor.SB_SERVICE)
        val client = clientBuilder
            .addInterceptor(interceptor)
            .addInterceptor(OAuthInterceptor())
            .authenticator(OAuthAuthenticator(oAuthRepository))
            .build()
        return create(SbApiService::class.java, repository.silverBulletApi, client, converterFactory)
    }

    /**
     * A null base URL throws NullPointerException at the !!, and Retrofit rejects a base URL whose
     * path does not end in '/' with IllegalArgumentException.
     */
    private fun <S> create(service: Class<S>, baseUrl: String?, client: OkHttpClient, converterFactory: Converter.Factory): S =
        Retrofit.Builder()
            .baseUrl(baseUrl!!)
            .client(client)
            .addConverterFactory(converterFactory)
            .build()
            .create(service)
}
