/*
 * Ends a user session in several ways, and every path goes through clearSession, which wipes
 * notifications and alarms (unless told to keep them), the nickname, the refresh and third-party
 * tokens, InfoManager data, cookies, the OAuth token and the stored device_info_json. logout may
 * first revoke the token on the server, then deletes this device, and clears locally only when
 * that call succeeds or fails with 401 or 404. expiredLogout and logout call
 * FenvaTroHelper.shutdown() after clearing, while revokeToken and tutorialLogout do not.
 */
package com.dradalia.talsaro.data.usecase

import androidx.core.app.NotificationManagerCompat
import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.fenvatro.FenvaTroHelper
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.ThirdPartyTokenManager
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.webview.CookieHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.DeviceRepository
import repository.OAuthApi
import app.network.api.LogoutService

class LogoutUseCaseImpl(
    private val oAuthRepository: OAuthApi,
    private val deviceRepository: DeviceRepository,
    private val notificationManager: NotificationManagerCompat,
) : LogoutService {

    /**
     * Shared local teardown; keepNotifications true skips only the notification and alarm cancels,
     * and every other store is still cleared.
     */
    private fun clearSession(
        keepNotifications: Boolean = false,
    ) {
        if (!keepNotifications) {
            notificationManager.cancelAll()
            AlarmScheduler.cancelAlarm()
        }
        InfoManager.removeNickname()

        OAuthToken.removeRefreshToken()
        ThirdPartyTokenManager.instance.clearAll()

        InfoManager.clear()
        CookieHelper.clearCookies()
        OAuthToken.clear()

        KidsPreferences.getInstance().apply {
            putString("device_info_json", "")
        }.commit()
    }

    override fun expiredLogout() {
        clearSession(keepNotifications = false)
        FenvaTroHelper.shutdown()
    }

    override suspend fun logout(
        completed: suspend (Boolean) -> Unit,
    ) {
        // The server-side revoke happens only when TblId_isNotSaveToken() is true; otherwise
        // logout goes straight to device deletion.
        if (DbHelper.get().TblId_isNotSaveToken()) {
            AppLog.report(
                CrashlyticsKey.LOGOUT,
                "logout",
                "rToken:${if (OAuthToken.refreshToken.isNullOrEmpty()) "empty" else "present"}",
            )
            oAuthRepository.revokeToken(OAuthToken.oAuthToken)
            AppLog.debug("LogoutUseCase", "###### revoke Token")
        }

        // If the result is neither Success nor Failure, no branch below runs and completed is
        // never invoked.
        val resultDevice = deviceRepository.deleteDevice(DeviceUtil.mDeviceId)
        if (resultDevice is ApiResult.Success) {
            // Teardown and the callback run on the main dispatcher, and completed(true) is called
            // only after the session is cleared.
            withContext(Dispatchers.Main) {
                clearSession(keepNotifications = false)
                FenvaTroHelper.shutdown()
                completed(true)
            }
        }
        if (resultDevice is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                when (resultDevice.code) {
                    // The session is ended locally even though the device could not be deleted
                    401, 404 -> {
                        clearSession(keepNotifications = false)
                        FenvaTroHelper.shutdown()
                        completed(true)
                    }

                    else -> {
                        // completed(false) is delivered before any throw, so the caller hears of
                        // the failure even when a KApiException follows; it is thrown only when
                        // the failure was not already handled, and the session stays intact.
                        completed(false)
                        if (!resultDevice.isErrorHandle()) {
                            throw KApiException(resultDevice)
                        }
                    }
                }
            }
        }
    }

    override suspend fun revokeToken(refreshToken: String?, onComplete: suspend () -> Unit) {
        // A null token returns at once, without clearing the session or calling onComplete.
        refreshToken ?: return

        AppLog.report(
            CrashlyticsKey.LOGOUT,
            "revokeToken",
            "rToken:${if (OAuthToken.refreshToken.isNullOrEmpty()) "empty" else "present"}",
        )
        oAuthRepository.revokeToken(refreshToken)
        AppLog.debug("LogoutUseCase", "###### revoke Token")
        clearSession(keepNotifications = false)
        onComplete()
    }

    /**
     * FenvaTroHelper is not shut down here, unlike the other logout paths.
     */
    override fun tutorialLogout() {
        clearSession(keepNotifications = true)
    }
}
