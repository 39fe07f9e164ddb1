/*
 * On a successful all-class delete, reports success with no attendance list and always requests a
 * refresh.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult

internal suspend fun RollBookDetailViewModel.apiDeleteRollbookForAllClassOnSuccess(response: ApiResult) {
                        sendSuccessfulAction(
                                attendances = null,
                                isRefresh = true
                        )
}
