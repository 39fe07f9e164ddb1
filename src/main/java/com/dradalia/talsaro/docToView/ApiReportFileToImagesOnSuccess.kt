/*
 * Hands a successful API result's body to the activity as a document-conversion result.
 */
package com.dradalia.talsaro.docToView

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.docToView.DocumentImageConvert

internal class ApiReportFileToImagesOnSuccess(
    private val success: ApiResult.Success,
    private val activity: DocumentConvertViewActivity,
) {
    fun run() {
        (success.body as DocumentImageConvert?)?.let {
            activity.handleConvertResult(it)
        }
    }
}
