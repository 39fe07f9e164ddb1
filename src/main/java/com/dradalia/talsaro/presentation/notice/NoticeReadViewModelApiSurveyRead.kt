/*
 * Loads the survey for the view model's current wrId and brackets the request with loadingStart
 * and loadingCompleted. On the main dispatcher, a successful body updates the survey data, and a
 * failure shows a dialog or is rethrown.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NoticeReadViewModel.apiSurveyRead() {

    loadingStart(-1)
    when(val response = surveyRepository.getSurveyRead(wrId)) {
        is ApiResult.Success -> {
            // A null or missing body skips the update without raising an error.
            withContext(Dispatchers.Main) {
                (response.body as SurveyModel?)?.let {
                    updateSurveyData(it, true)
                }
            }
        }
        is ApiResult.Failure -> {
            withContext(Dispatchers.Main) {
                // A 404 shows the deleted-article dialog instead of raising an error.
                if(response.code == 404) {
                    showAlreadyDeletedArticleDialog()
                }
                else {
                    // An unhandled failure is thrown out of withContext, so loadingCompleted below
                    // is not reached on that path.
                    if(!response.isErrorHandle) {
                        throw KApiException(response)
                    }
                }
            }
        }
        else -> {}
    }
    loadingCompleted(true)
}
