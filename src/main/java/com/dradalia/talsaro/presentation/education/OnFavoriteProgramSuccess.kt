/*
 * Handles a successful favorite-program request. It appends any returned programs to the shared
 * InfoManager list, opens the favorite program view, then hides progress.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramModel
import logging.AppLog

internal fun EducationTopicWriteActivity.onFavoriteProgramSuccess(
    success: ApiResult.Success
) {
    AppLog.v(TAG, "onSuccess")
    (success.body as Array<FavoriteProgramModel>?)?.let { favoriteProgramModels ->
        if (favoriteProgramModels.isNotEmpty()) {
            AppLog.v(TAG, "onSuccess, programFavoriteModelList.length : ${favoriteProgramModels.size}")
            InfoManager.mFavoriteProgramList.addAll(listOf(*favoriteProgramModels))
        }
        openFavoriteProgram(true)
    }
    closeProgress()
}
