/*
 * Turns failed API results and uncaught coroutine exceptions into user-facing toasts, dialogs and
 * navigation for whichever activity is newest and still alive. Coroutines that install the handler
 * exposed by this class send each throwable to CoroutineErrorHandler. It unwraps a KApiException
 * into its ApiResult.Failure and passes it to process, while other throwables are logged, reported
 * and handed to onExceptionElse. The process method runs a fixed sequence on the main thread:
 * network check, trial check, code-specific dialogs, debug output, then a 503/996 step and a
 * default dialog.
 */
package com.dradalia.talsaro.data.retrofit

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.lifecycleScope
import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.ThirdPartyTokenManager
import com.dradalia.talsaro.presentation.core.ToastMessage
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.PendingIntentFlags
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.webview.CookieHelper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog
import app.network.api.LogoutService

class KApiErrorHandler(val context: Context, var notificationManager: NotificationManagerCompat, val logoutUseCase: LogoutService) {
    /**
     * Runs first for every exception the coroutine handler receives, whatever its type.
     */
    var onException: (() -> Unit)? = null
    /**
     * Runs only for throwables that are not KApiException, after they have been reported.
     */
    var onExceptionElse: ((Throwable) -> Unit)? = null

    /**
     * Registered under CoroutineExceptionHandler.Key, which is the key coroutines look up for an
     * uncaught-exception handler.
     */
    private val coroutineExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)

    val handler: CoroutineExceptionHandler get() = coroutineExceptionHandler

    class CoroutineErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val handler: KApiErrorHandler
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            AppLog.e("KApiErrorHandler", "Coroutine Exception : $e")
            handler.onException?.invoke()

            when (e) {
                is KApiException -> {
                    handler.process(e.failure)
                }

                else -> {
                    AppLog.report(CrashlyticsKey.KAPIERROR, "${context}, ${e.message}", "Coroutine Exception : $e")

                    handler.onExceptionElse?.invoke(e)
                }
            }

        }
    }

    /**
     * The lifecycle scope's context brings the owner's Job, so launched work is cancelled when
     * that lifecycle ends. Dispatchers.Main is added last because a later element with the same
     * key replaces an earlier one, so it overrides any dispatcher taken from that context.
     */
    private fun createActivityScope(activity: Activity): CoroutineScope {
        return CoroutineScope(
            (activity.lifecycleOwner()?.lifecycleScope?.coroutineContext ?: Dispatchers.Main) +
                    coroutineExceptionHandler + Dispatchers.Main
        )
    }

    fun process(response: ApiResult.Failure) {
        // With no activity, or only one that is finishing or destroyed, the failure is dropped and
        // nothing is shown.
        val activity = MyApp.getMyApp().getLatestActivity()?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        val scope = createActivityScope(activity)

        // The coroutine carries coroutineExceptionHandler, so an exception thrown while showing UI
        // comes back to handleException.
        scope.launch {


            // When the device is offline, only a network toast is shown and every code-specific
            // branch is skipped.
            if (!DeviceUtil.isNetworkAvailable()) {
                Toast.makeText(context, context.getString(StringResourceIds.msg_error_network), Toast.LENGTH_SHORT).show()
                AppLog.i("apiHandler", response.errorMessage)
                return@launch
            }

            if (InfoManager.isTrial() && response.code == 999) {
                ToastPopup.show(context, StringResourceIds.not_available_in_trial_mode)
                return@launch
            }



            // Each branch here returns, so these codes never reach the debug output or the default
            // dialog. Codes 994 and 995 are deliberately silent.
            when (response.code) {

                998 -> {
                    // On LoginActivity a different expired-session text is used, and the confirm
                    // action below does not restart that same screen.
                    val message = when (activity) {
                        is LoginActivity -> {
                            getString(StringResourceIds.expired_session_cant_simple_login_retry_login)
                        }

                        else -> {
                            getString(StringResourceIds.expired_session_retry_login)
                        }
                    }



                    ErrorDialog.showErrorDialog(activity, message, getString(StringResourceIds.confirm)) {
                        AnalyticsTrackers.trackEvent("popup", "click", "loginError")
                        logoutUseCase.expiredLogout()

                        // The current activity is finished before LoginActivity starts, so back
                        // does not return to it.
                        if (activity !is LoginActivity) {
                            val intent = Intent(activity, LoginActivity::class.java)
                            activity.finish()
                            activity.startActivity(intent)
                        }

                    }
                    AnalyticsTrackers.trackEvent("popup", "view", "loginError")
                    return@launch
                }

                994 -> {
                    return@launch
                }

                995 -> {
                    return@launch
                }

                403 -> {
                    ErrorDialog.showDialogError403(activity)
                    return@launch
                }

                406 -> {
                    ErrorDialog.showDialogError406(activity) {
                        activity.setResult(305)
                        activity.finish()

                    }
                    return@launch
                }

                409 -> {
                    ErrorDialog.showDialogError409()
                    return@launch
                }

                480 -> {
                    ErrorDialog.showDialogError480(activity) {
                        activity.finish()
                    }
                    return@launch
                }

                481 -> {
                    ErrorDialog.showDialogError481(activity) {
                        activity.setResult(305)
                        activity.finish()
                    }
                    return@launch
                }

                482 -> {
                    ErrorDialog.showDialogError482(activity) {
                        AnalyticsTrackers.trackEvent("popup", "ok", "inactiveCenter")
                        val uri = AppService.instance.appSchemaUri("main")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        try {
                            val tsb = TaskStackBuilder.create(activity)
                            tsb.addNextIntentWithParentStack(intent)
                            // A null PendingIntent throws here, inside the try, and ends in the
                            // catch below without navigating.
                            val pending = tsb.getPendingIntent(0, PendingIntentFlags.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)!!
                            pending.send()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                    return@launch
                }

                else -> {

                }
            }





            // In debug mode, a 503 Error, for example, shows this debug dialog and then its 503
            // dialog. A non-Error 996 is excluded here because the branch below already shows a
            // network toast for it.
            if (MyApp.mDebugMode) {
                if (response is ApiResult.Failure.Error) {

                    ErrorDialog.showDialogDebug(activity, response.code, response.errorMessage)

                } else if (response.code != 996) {

                    ToastPopup.showError(context, ToastMessage.Error(response.errorMessage ?: ""))

                }
            }

            when (response.code) {

                503 -> {
                    // Only the Error variant gets the dialog with a logout action. Other Failure
                    // variants get a plain error toast.
                    if (response is ApiResult.Failure.Error) {
                        ErrorDialog.showDialogError503(activity, response.errorMessage) {
                            // the kinolink task keeps its own session
                            if (activity.applicationInfo.taskAffinity == context.packageName + ".kinolink") {
                                return@showDialogError503
                            }
                            // Local session data is cleared: nickname, tokens, third-party tokens,
                            // cookies, the scheduled alarm, stored device info and shown
                            // notifications.
                            InfoManager.removeNickname()
                            OAuthToken.removeRefreshToken()
                            ThirdPartyTokenManager.instance.clearAll()
                            InfoManager.clear()
                            CookieHelper.clearCookies()
                            OAuthToken.clear()
                            AlarmScheduler.cancelAlarm()
                            val preferences = KidsPreferences.getInstance()
                            preferences.putString("device_info_json", "")
                            preferences.commit()
                            notificationManager.cancelAll()

                            // finishAffinity closes every activity in this task before
                            // LoginActivity starts, so the user cannot navigate back into the old
                            // session.
                            activity.finishAffinity()
                            val intent = Intent(activity, LoginActivity::class.java)
                            activity.startActivity(intent)
                        }
                    } else {
                        ToastPopup.showError(context, ToastMessage.Error(response.errorMessage ?: ""))
                    }
                    return@launch
                }

                996 -> { // network error
                    Toast.makeText(activity, StringResourceIds.msg_error_network, Toast.LENGTH_LONG).show()
                    return@launch
                }

                else -> {

                }
            }

            // Reached only by codes with no branch above. For example, a 500 outside trial mode
            // shows the default dialog with that code, while trial users see nothing.
            if (!InfoManager.isTrial()) {
                ErrorDialog.showDialogErrorDefault(activity, response.code)
            }
        }
    }



}
