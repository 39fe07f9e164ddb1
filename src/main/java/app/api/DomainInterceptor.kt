/*
 * Rewrites the scheme, host and port of every outgoing request to the base URL configured for the
 * current service type, and keeps the request's own path and query. getBaseUrl picks the
 * configured URL, splitUrl separates the scheme from the rest, and intercept builds the new URL
 * from both. If no URL is configured, or it lacks "://", the request passes through unchanged. The
 * service type is mutable state on the instance, read on every request.
 */
package app.api

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import repository.DomainConfig

class DomainInterceptor(private val domainRepository: DomainConfig) : Interceptor {
    /**
     * Starts at UNKNOWN_SERVICE, which reaches the else branch of getBaseUrl and uses the service
     * API.
     */
    private var apiServiceType = UNKNOWN_SERVICE

    /**
     * Resolves the base URL for the current service type.
     */
    private fun getBaseUrl(): String? {
        // KOAUTH_SERVICE and any unlisted value both resolve to getServiceApi, so only a null from
        // the repository skips the rewrite.
        return when (apiServiceType) {
            CDN_SERVICE -> domainRepository.getCdn()
            KAGE_SERVICE -> domainRepository.getKageDefaultApi()
            SB_SERVICE -> domainRepository.getSilverBulletApi()
            KOAUTH_SERVICE -> domainRepository.getServiceApi()
            ADS_SERVICE -> domainRepository.getAdsApi()
            POINT_SERVICE -> domainRepository.getPointApi()
            else -> domainRepository.getServiceApi()
        }
    }

    private fun splitUrl(url: String?): Pair<String, String>? {
        val scheme = url?.split("://")?.takeIf { it.size > 1 }?.let { parts ->
            Pair(parts[0], parts[1])
        }
        return scheme
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The try covers both toHttpUrl, which throws on a malformed base URL, and chain.proceed,
        // so parsing and network failures both come back as synthetic error responses.
        return try {
            getBaseUrl()?.let { url ->
                splitUrl(url)?.run {
                    // A base URL with a port ("http://127.0.0.1:8080") keeps its port.
                    val base = "$first://$second".toHttpUrl()
                    chain.proceed(
                        request.newBuilder()
                            .url(
                                request.url.newBuilder()
                                    .scheme(first)
                                    .host(base.host)
                                    .port(base.port)
                                    .build()
                            ).build()
                    )
                } ?: run {
                    chain.proceed(request)
                }
            } ?: run {
                chain.proceed(request)
            }
        } catch (ex: Exception) {
            ErrorResponses.rebuild(request, ex, "DomainInterceptor")
        }
    }

    /**
     * Changes the target for every later request through this instance, including requests already
     * queued.
     */
    fun setApiServiceType(type: Int) {
        apiServiceType = type
    }

    companion object {
        const val UNKNOWN_SERVICE = 0
        const val CDN_SERVICE = 1
        const val KAGE_SERVICE = 2
        const val SB_SERVICE = 3
        const val KOAUTH_SERVICE = 4
        const val ADS_SERVICE = 5
        const val POINT_SERVICE = 6
    }
}
