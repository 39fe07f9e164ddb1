/*
 * Turns a successful translate response into an ApplyTranslation event, storing its body in
 * translateItem first so the event's translated text and source language are read from it.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.presentation.widget.TranslationState

internal fun ReadViewPagerBaseViewModel.applyTranslateSuccess(response: ApiResult) {
    val success = response as ApiResult.Success
    // A null body leaves translateItem null, so translated becomes null and getDisplayLanguage
    // receives null.
    translateItem = success.body as TranslateModel?

    fireEvent(
        ReadViewPagerBaseViewModel.ApplyTranslation(
            TranslationState(
                rootVisible = InfoManager.isEnableTranslateMethod(),
                translated = translateItem?.translateText?.translatedText,
                sourceLang = InfoManager.getDisplayLanguage(translateItem?.translateText?.detectedSourceLanguage)
            )
        )
    )
}
