/*
 * Applies the survey returned by a successful cancellation to the view model.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.survey.SurveyModel

internal class ApiSurveyCancelOnSuccess(
    private val success: ApiResult.Success,
    private val model: NoticeReadViewModel
) {
    suspend operator fun invoke() {
        (success.body as SurveyModel?)?.let {
            // A null body is skipped, so the survey data stays unchanged.
            model.updateSurveyData(it, true)
        }
    }
}
