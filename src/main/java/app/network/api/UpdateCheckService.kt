/*
 * Update check by CheckType; callbacks get a nullable CheckInfo or String.
 */
package app.network.api

import com.dradalia.talsaro.network.model.datacall.CheckInfo

interface UpdateCheckService {
    suspend fun getUpdateCheck(
        type: CheckInfo.CheckType, onSuccess: (CheckInfo?) -> Unit, onFail: (String?) -> Unit
    )
}
