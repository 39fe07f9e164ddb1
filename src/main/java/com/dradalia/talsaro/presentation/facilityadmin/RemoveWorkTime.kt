/*
 * Deletes a work time through workTimeRepository, then applies the result on the main thread.
 * Success drops the matching entry and refreshes the screen. A 404 shows a confirm-only dialog
 * that reloads the list, and other failures throw KApiException unless isErrorHandle reports them
 * handled.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdminWorkTimeActivity.removeWorkTime(model: WorkTimeModel) {
    val workTimeId = model.id
    val apiResponse = workTimeRepository.deleteWorkTime(centerNo, workTimeId)

    // The list and views are changed only inside the Main context, so the repository call may run
    // on a background dispatcher.
    withContext(Dispatchers.Main) {
        if (apiResponse is ApiResult.Success) {
            // Looping over a snapshot array keeps the removal from disturbing the iteration;
            // entries match by id, and only the first match is removed.
            val items = mWorkTimeList.toTypedArray()
            for (item in items) {
                if (item.id == workTimeId) {
                    mWorkTimeList.remove(item)
                    break
                }
            }

            updateUI()
            closeProgress()
        } else if (apiResponse is ApiResult.Failure) {
            closeProgress()
            if (apiResponse.code == 404) {
                ConfirmDialog.Builder()
                    .with(this@removeWorkTime)
                    .title(StringResourceIds.notification)
                    .content(StringResourceIds.worktime_changed)
                    .confirm(StringResourceIds.confirm)
                    .onConfirmed {
                        if (!isFinishing) {
                            loadWorkTimeList()
                        }
                    }
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()
            } else if (!apiResponse.isErrorHandle()) {
                throw KApiException(apiResponse)
            }
        }
    }
}
