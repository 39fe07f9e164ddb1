/*
 * Stores a successful center update in InfoManager and then branches on its office_hour option.
 * When it is true, this shows the description dialog and reloads the work-time list, leaving
 * progress open. Otherwise it redraws and closes progress; a null body does nothing.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel

fun AdminWorkTimeActivity.nurseryUpdateSuccess(response: ApiResult) {
    val data = (response as ApiResult.Success).body as CenterModel?
    if (data != null) {
        InfoManager.mNewCenterInfo = data

        if (InfoManager.mNewCenterInfo?.option?.office_hour == true) {
            showDescriptionDialog()
            loadWorkTimeList()
        } else {
            updateUI()
            closeProgress()
        }
    }
}
