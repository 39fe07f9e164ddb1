/*
 * Shows the translated text of a comment in a single-button confirm dialog; a null body or missing
 * translation gives empty content, and a non-Success result makes the cast throw.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.presentation.core.ConfirmParams

fun ReadViewPagerBaseViewModel.onTranslateCommentSuccess(success: ApiResult) {
    val t = success as ApiResult.Success
    showConfirmDialog(
        title = StringRes.this_is_translation_result,
        content = (t.body as TranslateModel?)?.translateText?.translatedText ?: "",
        confirm = ConfirmParams(
            StringRes.confirm
        )
    )
}
