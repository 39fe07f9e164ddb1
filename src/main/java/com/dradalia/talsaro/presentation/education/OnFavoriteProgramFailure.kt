/*
 * Handles a failed favorite-program request on the write screen. It hides progress, opens the
 * favorite program view on a 404 as if it succeeded, and rethrows any error not marked as handled.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun EducationTopicWriteActivity.onFavoriteProgramFailure(
    failure: ApiResult.Failure
) {
    closeProgress()
    when (failure.code) {
        404->{
            openFavoriteProgram(true)
        }
        else->{
            if (!failure.isErrorHandle) throw KApiException(failure)
        }
    }
}
