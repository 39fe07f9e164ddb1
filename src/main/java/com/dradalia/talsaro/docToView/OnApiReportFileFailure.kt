package com.dradalia.talsaro.docToView

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Only the failure code reaches the activity; nothing else from the failure is passed on.
 */
suspend fun onApiReportFileFailure(failure: ApiResponse2.Failure, activity: DocumentConvertViewActivity){
    activity.onFileConvertFailed(failure.code)
}
