/*
 * Stores a successful center-info body in InfoManager, then hands the same value to the callback.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel

suspend fun ApiResult.Success.onCenterInfoSuccess(
    completed: suspend (CenterModel?) -> Unit
) {
    // A null body passes through as null.
    val mNewCenterInfo = (this.body as CenterModel?)
    InfoManager.mNewCenterInfo = mNewCenterInfo
    completed(mNewCenterInfo)
}
