/*
 * Forwards a successful response's body to the activity's handleConvertResult.
 */
package com.dradalia.talsaro.docToView

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.docToView.DocumentImageConvert

suspend fun onApiCommentReportFileSuccess(success: ApiResult.Success, activity: DocumentConvertViewActivity){
    (success.body as DocumentImageConvert?)?.let {
        // Skipped for a null body; a body of another type makes the cast throw.
        activity.handleConvertResult(it)
    }
}
