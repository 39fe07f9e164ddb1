/*
 * Fetches the global settings for the current center and, on success, stores them in InfoManager
 * on the main thread.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.clients.SettingModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginUseCaseImpl.updateGlobalSetting() {
    // Trial sessions return before any network call, so mSettingModel keeps its previous value.
    if (InfoManager.isTrial()) {
        return
    }

    // centerNo is null when no role is set and is passed on as is.
    val centerNo = InfoManager.myRole?.centerNo
    val centerApi = AppService.instance.apiPostfix

    globalRepository.getGlobalSetting(centerApi, centerNo).apply {
        if(this is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                val settingModel = body as SettingModel
                InfoManager.mSettingModel = settingModel
            }
        }
        if(this is ApiResult.Failure) {
            withContext(Dispatchers.Main) {

            }
        }
    }
}
