package com.dradalia.talsaro.data.repository

import android.content.Context
import android.os.Build
import app.date.DateHelper
import app.date.isNotificationEnabled
import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.data.PushTokenHelper
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.DeviceUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import logging.AppLog
import repository.DeviceRepository

class DeviceRepositoryImpl(private val context: Context) : BaseRepository(), DeviceRepository {

    /**
     * Registered under the CoroutineExceptionHandler key so launch picks it up as the handler.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(CoroutineExceptionHandler)

    private class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLog.d("DeviceRepository", "Coroutine Exception : $exception")
        }
    }

    // region Device
    override suspend fun createDevice(model: DeviceModel?): ApiResult {
        return apiHandler { MyApp.mKApiService.device_create(model) }
    }

    override suspend fun deleteDevice(deviceId: String?): ApiResult {
        return apiHandler { MyApp.mKApiService.device_del(deviceId) }
    }

    override suspend fun updateDeviceInfo(isChange: Boolean, onApiSuccess: (() -> Unit)?) {
        val model = DeviceModel()
        model.device_id = DeviceUtil.getDeviceId(context)
        model.device_model = Build.MODEL
        model.os = Build.VERSION.RELEASE
        model.app_version = MyApp.mVersionName
        model.language = MyApp.get().resources.configuration.locale.language
        model.push_type = "gcm"
        model.display_name = DbHelper.get().TblId_getCurrentUserNickname()

        val reportPushToken = OAuthToken.reportedPushToken
        val currentPushToken = PushTokenHelper.token

        val isNotify = context.isNotificationEnabled()
        AppLog.v(getClassName(), "TOKEN - notification >> isNotificationEnabled:$isNotify")

        model.allowed_push = isNotify
        AppLog.v(getClassName(), "TOKEN - $currentPushToken by " + AppLog.getCallerInfo())
        model.push_token = currentPushToken
        val pushToken = currentPushToken
        // Holds the last model the server accepted, because it is written only on success below.
        val prevModel: DeviceModel? = CommonClass.fromJSon(DeviceModel::class.java, pref.getString("device_info_json", ""))
        if (prevModel != null) {
            // compare against the token that was last reported to the server
            if (reportPushToken != null && reportPushToken.isNotEmpty()) {
                // Compares against the token last reported, not the one stored with the model; an
                // empty or null reported token keeps the stored one.
                prevModel.push_token = reportPushToken
            }
        }

        // isChange forces a send even when nothing differs from the stored model.
        if (!isChange) {
            if ( model.isSameDevice(prevModel) ) {
                AppLog.v(getClassName(), "TOKEN - same, SKIP device_create, $pushToken")
                return
            }
        }

        // The token is marked as reported before the request is sent. A successful call sets it
        // again, a failure other than 409 clears it, and a 409 leaves it set.
        OAuthToken.reportedPushToken = currentPushToken

        val currentTime = DateHelper.getCurrentDateString("yyyy-MM-dd HH:mm:ss")

        // Disabled notifications are only reported; the device is still registered, with
        // allowed_push false.
        if ( !isNotify ) {
            AppLog.report(CrashlyticsKey.FIREBASE_MESSAGING, "Invalid register", "not allow push, $currentTime, device:${model.toJson()}")
        }
        // Any character up to a space counts as blank. A blank token becomes "NoResponse" so the
        // request still goes out.
        if ( model.push_token?.trim { it <= ' ' }.isNullOrEmpty() ) {
            AppLog.report(CrashlyticsKey.FIREBASE_MESSAGING, "Invalid register", "no push token, $currentTime, device:${model.toJson()}")
            model.push_token = "NoResponse"
        }
        // Without a device id no request is made, and nothing is stored.
        if ( model.device_id?.trim { it <= ' ' }.isNullOrEmpty() ) {
            AppLog.report(CrashlyticsKey.FIREBASE_MESSAGING, "Invalid register", "no device id, $currentTime, device:${model.toJson()}")
            return
        }

        when (val response = createDevice(model)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                AppLog.i(getClassName(), "TOKEN - SEND onSuccess, device_create")
                pref.putString("device_info_json", model.toJson()).commit()
                OAuthToken.reportedPushToken = currentPushToken

                onApiSuccess?.invoke()
            }

            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    AppLog.i(getClassName(), "TOKEN - SEND onFailure, code:${response.code}, device_create")
                    AppLog.report(CrashlyticsKey.FIREBASE_MESSAGING, "Device Register Fail : ${response.code}, errMsg:${response.errorMessage}", "Device Register Fail : ${response.code}, errMsg:${response.errorMessage}, json : ${model.toJson()}")
                    /**
                     * Conflict
                     */
                    if (response.code == 409) {
                    } else {
                        OAuthToken.reportedPushToken = null

                        // Failures that the response did not already handle surface as
                        // KApiException to the caller.
                        if (!response.isErrorHandle()) { // 예외처리를 하지 않았을때
                            throw KApiException(response)
                        }
                    }
                }
            }
        }
    }

    override fun updateDeviceInfoWithGlobalScope(isChange: Boolean) {
        // Exceptions thrown inside, including KApiException, reach exceptionHandler and are only
        // logged.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            updateDeviceInfo(isChange)
        }
    }
    // endregion
}
