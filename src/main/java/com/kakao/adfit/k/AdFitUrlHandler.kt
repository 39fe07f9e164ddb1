/*
 * Manages AdFit preferences and decides how ad click URLs are opened outside the app.
 * getPreferences returns the private preference file and, once per process, copies ad-id values
 * from the default preferences; the SDK id and the daily rwb timestamp live in the same file. The
 * URL helpers parse strings into Uri, then check the scheme and the platform cleartext policy to
 * decide whether a plain-http URL is handed to another app through ACTION_VIEW. handleRwbUrl opens
 * a URL carrying rwb=1 in the single default browser at most once per day.
 */
package com.kakao.adfit.k

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.security.NetworkSecurityPolicy
import android.text.format.DateUtils
import com.kakao.adfit.e.Logger
import java.util.UUID

object AdFitUrlHandler {
    /**
     * Set after the first getPreferences call whether or not anything was copied, so the migration
     * check runs once per process.
     */
    private var migrated = false
    
    private fun hasAdIdPrefs(prefs: SharedPreferences): Boolean {
        return prefs.contains("adfit_adid") && prefs.contains("adfit_limited")
    }
    /**
     * API 24+ asks per host, and a Uri without a host counts as permitted; API 23 only has the
     * global flag; older versions have no policy, so cleartext is allowed.
     */
    private fun isCleartextPermitted(uri: Uri): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(uri.host ?: return true)
            }
            Build.VERSION.SDK_INT == Build.VERSION_CODES.M -> {
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted
            }
            else -> true
        }
    }
    /**
     * Only error code -1 with a description qualifies; the regex dots match any character, so both
     * net::ERR_CLEARTEXT_NOT_PERMITTED and cleartext not permitted match, ignoring case.
     */
    private fun isCleartextError(errorCode: Int, description: String?): Boolean {
        return when {
            errorCode != -1 || description == null -> false
            description == "ERR_CLEARTEXT_NOT_PERMITTED" -> true
            else -> description.contains("cleartext.not.permitted".toRegex(RegexOption.IGNORE_CASE))
        }
    }
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences {
        val prefs =
            context.getSharedPreferences("com.kakao.adfit.preference", Context.MODE_PRIVATE)
        if (!migrated) {
            // Copy the values stored in the default preferences by older versions
            if (!hasAdIdPrefs(prefs)) {
                @Suppress("DEPRECATION")
                val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context)
                if (hasAdIdPrefs(defaultPrefs)) {
                    val edit = prefs.edit()
                        .putString("adfit_adid", defaultPrefs.getString("adfit_adid", ""))
                        .putBoolean("adfit_limited", defaultPrefs.getBoolean("adfit_limited", true))
                        .putLong("adfit_cached_time", defaultPrefs.getLong("adfit_cached_time", 0))
                    if (defaultPrefs.contains("adfit-sdkid")) {
                        edit.putString("adfit-sdkid", defaultPrefs.getString("adfit-sdkid", ""))
                    }
                    if (defaultPrefs.contains("adfit-rwbdt")) {
                        edit.putLong("adfit-rwbdt", defaultPrefs.getLong("adfit-rwbdt", 0))
                    }
                    edit.apply()
                }
            }
            migrated = true
        }
        return prefs
    }
    /**
     * A null or blank stored id is replaced by a random UUID; apply writes in the background, but
     * later reads see the new value at once.
     */
    fun getOrCreateSdkId(context: Context): String {
        val prefs = getPreferences(context)
        var sdkId = prefs.getString("adfit-sdkid", null)
        if (sdkId.isNullOrBlank()) {
            sdkId = UUID.randomUUID().toString()
            prefs.edit().putString("adfit-sdkid", sdkId).apply()
        }
        return sdkId
    }
    private fun parseUri(url: String): Uri? {
        return try {
            Uri.parse(url)
        } catch (e: Exception) {
            null
        }
    }
    fun isBlockedScheme(url: String): Boolean {
        return parseUri(url)?.scheme?.replace("\\s+".toRegex(), "")?.let { scheme ->
            scheme.isEmpty() || scheme.contains("javascript", ignoreCase = true) || scheme.contains("data", ignoreCase = true) || scheme.contains("file", ignoreCase = true)
        } ?: true
    }
    /**
     * Succeeds only when exactly one activity handles the URI, and then pins the intent to that
     * package; any error, including a failed start, returns false.
     */
    private fun launchDefaultBrowser(context: Context, uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW).setData(uri)
        try {
            val activities = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (activities.size == 1) {
                val packageName = activities.first().activityInfo.packageName
                intent.setPackage(packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                AdFitLogger.log("Start Default Browser: $packageName")
                context.startActivity(intent)
                return true
            }
        } catch (_: Throwable) {
        }
        return false
    }
    /**
     * Starts the view intent without pinning a package whenever at least one activity can handle
     * it; errors return false.
     */
    private fun launchExternalBrowser(context: Context, uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW).setData(uri)
        try {
            val activities = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (activities.isNotEmpty()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                AdFitLogger.log("Start External Browser")
                context.startActivity(intent)
                return true
            }
        } catch (_: Throwable) {
        }
        return false
    }
    fun launchExternalBrowser(context: Context, url: String): Boolean {
        val uri = parseUri(url)
        return if (uri != null) launchExternalBrowser(context, uri) else false
    }
    fun openExternalIfNeeded(context: Context, url: String): Boolean {
        val uri = parseUri(url) ?: return false
        return openExternalIfNeeded(context, uri)
    }
    fun openExternalIfNeeded(context: Context, url: Uri): Boolean {
        return if (needsExternalBrowser(context, url)) launchExternalBrowser(context, url) else false
    }
    /**
     * True only for http URLs when the app targets API 26 or higher and the platform forbids
     * cleartext for this host; https and any other scheme give false.
     */
    fun needsExternalBrowser(context: Context, url: Uri): Boolean {
        val scheme = url.scheme?.lowercase()
        return when {
            scheme != "http" -> false
            context.applicationInfo.targetSdkVersion < Build.VERSION_CODES.O -> false
            isCleartextPermitted(url) -> false
            else -> true
        }
    }
    /**
     * Unlike needsExternalBrowser, ignores targetSdkVersion: an http URL counts as failed if the
     * error looks like a cleartext block or the policy forbids it.
     */
    fun isCleartextFailure(errorCode: Int, description: String?, url: Uri): Boolean {
        val scheme = url.scheme?.lowercase()
        return scheme == "http" && (
                isCleartextError(errorCode, description)
                        || !isCleartextPermitted(url)
                )
    }
    fun openOnCleartextError(context: Context, errorCode: Int, description: String?, url: String): Boolean {
        val uri = parseUri(url) ?: return false
        return openOnCleartextError(context, errorCode, description, uri)
    }
    fun openOnCleartextError(context: Context, errorCode: Int, description: String?, url: Uri): Boolean {
        return if (isCleartextFailure(errorCode, description, url)) {
            launchExternalBrowser(context, url)
        } else {
            false
        }
    }
    fun getRwbTimestamp(context: Context): Long {
        return getPreferences(context).getLong("adfit-rwbdt", 0)
    }
    /**
     * Returns false within 24 hours of the stored time, e.g. stored at 10:00 and now 09:00 the
     * next day. The time is saved before launching, so a failed launch still starts a new day-long
     * wait.
     */
    fun handleRwbUrl(context: Context, clickUrl: String): Boolean {
        try {
            if (System.currentTimeMillis() - getRwbTimestamp(context) < DateUtils.DAY_IN_MILLIS) {
                return false
            }
            val uri = Uri.parse(clickUrl)
            if ("1" == uri.getQueryParameter("rwb")) {
                getPreferences(context)
                    .edit()
                    .putLong("adfit-rwbdt", System.currentTimeMillis())
                    .apply()
                if (launchDefaultBrowser(context, uri)) {
                    return true
                }
            }
        } catch (error: Throwable) {
            // Parsing or preference errors are logged and reported as not handled.
            Logger.logError(error)
        }
        return false
    }
}
