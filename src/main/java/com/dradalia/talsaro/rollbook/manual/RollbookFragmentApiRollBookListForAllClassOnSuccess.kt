package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal suspend fun RollbookFragment.onApiRollBookListForAllClassSuccess(apiResponse: ApiResponse2, selectedClass: Long) {
    (apiResponse as ApiResponse2.Success).body?.let {
        doAfterApiRollBookListOnSuccess(selectedClass, it as List<*>)
    }
}
