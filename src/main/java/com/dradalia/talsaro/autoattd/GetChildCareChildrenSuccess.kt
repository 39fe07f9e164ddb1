/*
 * Saves a non-empty children response on the use case and passes deep copies to onSuccess; a null
 * or empty body goes to onFailure instead.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel

suspend fun ApiResult.Success.onChildCareChildrenSuccess(
    useCase: CenterSupportSystemUseCase,
    onFailure: suspend (String?) -> Unit,
    onSuccess: suspend (MutableList<ConnectionChildModel>) -> Unit
) {
    val connectionChildModelList = body as MutableList<ConnectionChildModel>?

    if (connectionChildModelList?.isNotEmpty() == true) {
        useCase.centerSupportSystemChildren = connectionChildModelList
        // The receiver gets deep copies, not the list stored on the use case.
        val waitingChildList = connectionChildModelList.map { model ->
            model.deepCopy()
        }.toMutableList()

        onSuccess(waitingChildList)
    } else
        onFailure("No more data...")
}
