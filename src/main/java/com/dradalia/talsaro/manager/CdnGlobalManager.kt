/*
 * Fetches a globals document and a mobile app config from a CDN service, caches them, and answers
 * whitelist-domain and app-version checks from the cached data. fetchGlobalsInfo is the single
 * place that stores globals. checkTalsaroDomain fetches only while nothing is cached;
 * updateVersionInfo refetches on every call and copies the Android build numbers into the version
 * fields that the is*Version properties compare against the installed version code. The companion
 * holds one instance, which init must create before getInstance or instance is read.
 */
package com.dradalia.talsaro.manager

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import api.CdnService
import app.di.AppComponent
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.repository.BaseRepository
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.clients.Globals
import com.dradalia.talsaro.network.model.mobile.AppConfig
import com.dradalia.talsaro.network.model.version.OnVersionListener
import com.dradalia.talsaro.network.model.version.VersionsModel
import logging.AppLog
import dagger.hilt.EntryPoints
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CdnGlobalManager constructor(private val context: Context) : BaseRepository() {
    var appConfig: AppConfig? = null
    var forceUpdateDescription: String? = null
        private set
    @JvmField
    var checkedRecommendedVersion = false
    /**
     * Each version code starts at -1, so every is*Version check returns true until
     * updateVersionInfo has stored a build for that level.
     */
    private var minimumVersionCode = -1
    private var recommendedVersionCode = -1
    private var latestAvailableVersionCode = -1
    private var globals: Globals? = null

    /**
     * The service is resolved through the Hilt entry point only on first access, so constructing
     * the manager does not touch the component.
     */
    private val cdnServiceLazy: CdnService by lazy {
        EntryPoints.get(context, AppComponent::class.java).kcdnService
    }

    private suspend fun fetchGlobalsInfo(productPath: String): ApiResult {
        val result: ApiResult = apiHandler { getCdnService().globals(productPath) }
        if (result is ApiResult.Success) {
            if (result.body != null) {
                globals = result.body as Globals?
            }
            else {
                AppLog.error(getClassName(), "global info in null")
                // The fallback is stored on a null body or a failure so that globals becomes
                // non-null, which stops checkTalsaroDomain from refetching.
                globals = Globals()
            }
        }
        else if (result is ApiResult.Failure) {
            globals = Globals()
        } // failure

        return result
    }

    private fun getCdnService() = cdnServiceLazy

    val latestVersionCode: Long
        /**
         * @return Last Version Code
         */
        get() = latestAvailableVersionCode.toLong()

    private val appVersionCode: Int
        get() {
            // MyApp.mVersionCode is preferred; only a value below 1 falls back to PackageManager,
            // and if that lookup throws, the value read from MyApp is returned unchanged.
            var versionCode = MyApp.mVersionCode

            if (versionCode < 1) {
                try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    if (packageInfo != null) {
                        versionCode = packageInfo.versionCode
                    }
                }
                catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }

            return versionCode
        }

    /**
     * Returns false for a null host or a null or empty list; the loop stops at the first matching
     * entry.
     */
    private fun isHostInDomains(uri: Uri, whiteListDomainModels: List<String>?): Boolean {
        var checked = false
        if (uri.host != null) {
            if (whiteListDomainModels != null && whiteListDomainModels.size > 0) {
                // 도메인 유효성 검사
                for (ss in whiteListDomainModels) {
                    // For an entry "example.com" the pattern is ([a-zA-Z0-9-_]+[.])*example[.]com,
                    // and matches() needs the whole host, so "example.com" and "a.b.example.com"
                    // pass while "badexample.com" and "example.com.other" fail.
                    val wls = Pattern.compile("([a-zA-Z0-9-_]+[.])*" + ss.replace(".", "[.]"))
                    val m = wls.matcher(uri.host)
                    if (m.matches()) {
                        checked = true
                        break
                    }
                }
            }
        }
        return checked
    }

    /**
     * Cached globals answer immediately without a network call. After a fetch, the callback runs
     * on Main. On a success with a null body it is not called, although the fallback Globals is
     * now cached.
     */
    suspend fun checkTalsaroDomain(url: String, callback: suspend (Boolean) -> Unit) {
        AppLog.debug(getClassName(), this.toString())

        if (globals != null) {
            callback(checkWhiteDomain(url))
            return
        }

        val result = fetchGlobalsInfo(AppService.instance.cdnProductPath)
        if (result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                if (result.body != null) {
                    callback(checkWhiteDomain(url))
                }
            }
        } // complete

        if (result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                // On failure, the check runs against the fallback Globals stored by
                // fetchGlobalsInfo. The callback is invoked before any KApiException is thrown, so
                // it always receives an answer.
                callback(checkWhiteDomain(url))

                if (!result.isErrorHandle) {
                    throw KApiException(result)
                }
            }
        } // failure
    }

    fun checkWhiteDomain(url: String): Boolean {
        val uri = Uri.parse(url)
        // While globals is null the whitelist is null, so isHostInDomains returns false.
        return uri?.let { isHostInDomains(uri, globals?.whiteDomains) } ?: false
    }

    /**
     * appConfig is always assigned on Main. A null body gives a default AppConfig, and a failure
     * gives a default with the keypad menu hidden. Unlike the domain check, no exception is raised
     * here.
     */
    suspend fun fetchMobileServiceAppConfig() {
        val result: ApiResult = apiHandler {
            getCdnService().getMobileAppConfig(AppService.instance.cdnProductPath)
        }

        if (result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                if (result.body != null) {
                    appConfig = result.body as AppConfig?
                }
                else {
                    appConfig = AppConfig()
                }
            }
        }

        if (result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                val fallbackConfig = AppConfig().apply {
                    attendanceKeyPadMenuShow = false
                }
                appConfig = fallbackConfig
            }
        }
    }

    /**
     * True only after a fetch has cached globals with at least one whitelist domain.
     */
    val isCheckableWhiteListDomain: Boolean
        get() = globals?.whiteDomains?.let { it.isNotEmpty() } ?: false

    val isLatestVersion: Boolean
        get() {
            val currentVersionCode = appVersionCode

            AppLog.info(
                TAG, "latestVersionCode:$latestAvailableVersionCode"
                    + ", curVersionCode:$currentVersionCode"
            )

            // With a latest build of 120 and an installed code of 118, this returns false.
            return currentVersionCode >= latestAvailableVersionCode
        }

    val isOverMinimumVersion: Boolean
        get() {
            val currentVersionCode = appVersionCode

            AppLog.info(
                TAG, "minimumVersionCode:$minimumVersionCode"
                    + ", curVersionCode:$currentVersionCode"
            )

            return currentVersionCode >= minimumVersionCode
        }

    val isRecommendedVersion: Boolean
        get() {
            val currentVersionCode = appVersionCode

            AppLog.info(
                TAG, "recommendedVersionCode:$recommendedVersionCode"
                    + ", curVersionCode:$currentVersionCode"
            )

            val result = (currentVersionCode >= recommendedVersionCode)
            // The flag is set only once a positive recommended code has been loaded, and nothing
            // in this class clears it again.
            if (recommendedVersionCode > 0) {
                checkedRecommendedVersion = true
            }
            return result
        }

    /** The listener form of updateVersionInfo, which the older Java screens call. */
    fun updateVersionInfo(listener: OnVersionListener) {
        // The scope is created per call and is not tied to any lifecycle. The failure lambda
        // returns true, so a failed fetch reports onFail(null) instead of throwing KApiException.
        CoroutineScope(Dispatchers.Main).launch {
            updateVersionInfo({ listener.onSuccess(it) }) {
                listener.onFail(null)
                true
            }
        }
    }

    /**
     * CDN서버에 최신버전 확인
     */
    suspend fun updateVersionInfo(
        onSuccess: suspend (VersionsModel?) -> Unit,
        onFailure: suspend () -> Boolean
    ) {
        // Each version field is overwritten only when its entry is present, so a missing level
        // keeps the value from an earlier call. A success with a null body invokes neither
        // callback.
        AppLog.debug(getClassName(), this.toString())

        val result = fetchGlobalsInfo(AppService.instance.cdnProductPath)

        if (result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                (result.body as Globals?)?.let { body ->
                    val versions = appVersionCode

                    val minimum = body.versions?.android?.minimum
                    val recommended = body.versions?.android?.recommended
                    val latest = body.versions?.android?.latest

                    if (minimum != null) {
                        AppLog.info(
                            TAG, "minimumVersionModel.build:${minimum.build}"
                                + ", curVersionCode:$versions"
                        )
                        minimumVersionCode = minimum.build.toInt()
                        forceUpdateDescription = minimum.description
                    }

                    if (recommended != null) {
                        AppLog.info(
                            TAG, "recommendedVersionModel.build:${recommended.build}"
                                + ", curVersionCode:$versions"
                        )
                        recommendedVersionCode = recommended.build.toInt()
                    }

                    if (latest != null) {
                        AppLog.info(
                            TAG, "latestVersionModel.build:${latest.build}"
                                + ", curVersionCode:$versions"
                        )
                        latestAvailableVersionCode = latest.build.toInt()
                    }

                    if (body.versions != null) {
                        // onSuccess can still receive null when versions exists but has no Android
                        // entry.
                        onSuccess.invoke(body.versions?.android)
                    }
                    else {
                        onFailure.invoke()
                    }
                }
            }
        }// complete

        if (result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                // onFailure always runs first. A KApiException is thrown only when it returns
                // false and the result is not marked as handled.
                if (!onFailure.invoke() && !result.isErrorHandle) {
                    throw KApiException(result)
                }
            }
        } // failure
    }

    companion object {
        private const val TAG = "VersionManager"

        @Volatile
        private var sInstance: CdnGlobalManager? = null

        @JvmStatic
        fun getInstance(): CdnGlobalManager {
            // Throws NullPointerException if init has not been called.
            return sInstance!!
        }

        /** [getInstance] under the property name that Kotlin callers use. */
        @get:JvmName("instance")
        val instance: CdnGlobalManager get() = getInstance()

        @JvmStatic
        fun init(context: Context): CdnGlobalManager {
            // Double-checked locking on the @Volatile field ensures that only the first init
            // creates the manager; later calls return it and ignore their context.
            return sInstance ?: synchronized(this) {
                sInstance ?: CdnGlobalManager(context).also { sInstance = it }
            }
        }
    }
}
