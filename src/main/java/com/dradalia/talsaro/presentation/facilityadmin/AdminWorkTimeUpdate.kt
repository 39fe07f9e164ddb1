/*
 * Saves one edited work-time entry through the repository, then switches to the main thread to
 * apply the result. Either outcome closes the progress indicator. A failure that isErrorHandle
 * does not report as handled is rethrown as KApiException.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun AdminWorkTimeActivity.updateWorkTime(workTimeModel: WorkTimeModel, currentIndex: Int) {
    val id = workTimeModel.id
    val response = workTimeRepository.updateWorkTime(centerNo, id, workTimeModel)
    if (response is ApiResult.Success) {
        withContext(Dispatchers.Main) {
            val data = response.body as WorkTimeModel?
            if (data != null) {
                // Replace the edited entry in place
                if (currentIndex < mWorkTimeList.size) {
                    // Removing and then inserting at the same index keeps the other entries in
                    // order; with index 3 in a 3-item list this step is skipped, but the screen
                    // still redraws.
                    mWorkTimeList.removeAt(currentIndex)
                    mWorkTimeList.add(currentIndex, data)
                }
                updateUI()
            }
            closeProgress()
        }
    }

    if (response is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
            val failure = response
            closeProgress()
            if (!failure.isErrorHandle()) {
                throw KApiException(failure)
            }
        }
    }
}
