package app.network.api

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.enums.CheckUpdateErrorType
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.datacall.CheckInfo
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.getString
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.KinolinkRepository
import app.network.api.UpdateCheckService

/**
 * Suspending update check for the given check type, reporting through success and failure
 * callbacks.
 */
interface UpdateCheckService {
    suspend fun getUpdateCheck(
        type: CheckInfo.CheckType, onSuccess: (CheckInfo?) -> Unit, onFail: (String?) -> Unit
    )
}
