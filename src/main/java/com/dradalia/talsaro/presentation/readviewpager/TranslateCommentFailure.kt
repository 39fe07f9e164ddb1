/*
 * Shows a toast for a failed comment translation, using a too-large message for HTTP 413, then
 * rethrows it as KApiException unless isErrorHandle() is true.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.util.getString

fun ReadViewPagerBaseViewModel.onTranslateCommentFailure(success: ApiResult) {
    val e = success as ApiResult.Failure
    var msg = getString(StringRes.fail_translate_api)

    if (e.code == 413) {
        msg = getString(StringRes.fail_translate_char_too_large)
    }

    showToast(msg, 3)

    if (!e.isErrorHandle()) {
        throw KApiException(e)
    }
}
