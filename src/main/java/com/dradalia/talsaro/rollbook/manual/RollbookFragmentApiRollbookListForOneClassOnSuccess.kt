/*
 * Forwards a successful single-class roll book list body to the shared success step, ignoring a
 * null body.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResult

internal suspend fun RollbookFragment.onApiRollbookListForOneClassSuccess(apiResponse: ApiResult, selectedClass: Long) {
    (apiResponse as ApiResult.Success).body?.let {
        doAfterApiRollBookListOnSuccess(selectedClass, it as List<*>)
    }
}
