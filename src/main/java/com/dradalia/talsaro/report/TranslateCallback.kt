/*
 * Handles the server's translation reply for a comment chosen from the long-press menu. A failure
 * shows a toast with a separate message for HTTP 413, then closes the activity's progress popup. A
 * success shows the translated text in a one-button dialog without a callback.
 */
package com.dradalia.talsaro.report

import android.content.Context

import com.dradalia.talsaro.R
import com.dradalia.talsaro.api.ApiCallback
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.popup.PopupHelper

import retrofit2.Call
import retrofit2.Response

internal class TranslateCallback(private val entry: EntryMenuClickListener, context: Context?) : ApiCallback<TranslateModel>(context) {
    override fun onFailure(err: ApiResponse<TranslateModel>): Boolean {
        var strError = entry.activity.getString(R.string.fail_translate_api)
        if (err.code == 413) {
            strError = entry.activity.getString(R.string.fail_translate_char_too_large)
        }
        PopupHelper.showToast(entry.activity, strError, 3)

        if (entry.activity.mProgress != null) PopupHelper.closeProgress(entry.activity.mProgress)
        return false
    }

    override fun onSuccess(model: TranslateModel?, oRes: Response<TranslateModel>?, retrofit: Call<TranslateModel>?): Boolean {
        // A null model or missing translation reaches the dialog as a null message through the
        // safe calls.
        PopupHelper.showSimpleConfirmDialog(entry.activity, entry.activity.getString(2131823127), model?.translateText?.translatedText, -1, 2131821165, null, true, true)
        return false
    }
}
