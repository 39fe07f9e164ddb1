/*
 * Asks the backend whether an update popup applies to this device, then reports the result through
 * callbacks on the main thread. The request carries the center number, check type, device id and
 * app type. Success passes the body to onSuccess, three known error types go to onFail, and other
 * failures throw KApiException unless the result is marked as already handled.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.enums.CheckUpdateErrorType
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.datacall.CheckInfo
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.getString
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.KinolinkSendBirdApi
import app.network.api.UpdateCheckService

class KinoLinkCheckUpdateUseCaseImpl(
    private val kinolinkRepository: KinolinkSendBirdApi
) : UpdateCheckService {

    override suspend fun getUpdateCheck(
        type: CheckInfo.CheckType, onSuccess: (CheckInfo?) -> Unit, onFail: (String?) -> Unit
    ) {
        val centerNo = InfoManager.getCenterNo()
        val params = HashMap<String, String>().apply {
            this["type"] = type.type
            this["device_id"] = DeviceUtil.mDeviceId
            this["app_type"] = AppService.instance.appType.toString()
        }
        val res = kinolinkRepository.getUpdateCheckPopup(centerNo, params)
        if (res is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                // A null body reaches onSuccess as null; a body of another type would fail the
                // cast.
                onSuccess(res.body as CheckInfo?)
            }
        }
        if (res is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                when (CheckUpdateErrorType.getType(res.errCode)) {
                    CheckUpdateErrorType.ERROR_INVALID_DEVICE, CheckUpdateErrorType.ERROR_EXPIRE_VERSION, CheckUpdateErrorType.ERROR_INVALID_TYPE -> {
                        // An empty or missing server message falls back to the common error text.
                        onFail.invoke(res.errMsg?.takeIf { it.isNotEmpty() } ?: getString(
                            StringResourceIds.check_update_common_error_contents
                        ))
                    }
                    else -> {
                        // Here onFail is never called; the exception propagates to the caller of
                        // getUpdateCheck.
                        if (!res.isErrorHandle) {
                            throw KApiException(res)
                        }
                    }
                }
            }
        }
    }
}
