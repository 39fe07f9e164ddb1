/*
 * Forwards only the failure's code, not the whole failure, to onFileConvertFailed.
 */
package com.dradalia.talsaro.docToView

import com.dradalia.talsaro.data.retrofit.ApiResult

suspend fun onApiReportFileFailure(failure: ApiResult.Failure, activity: DocumentConvertViewActivity){
    activity.onFileConvertFailed(failure.code)
}
