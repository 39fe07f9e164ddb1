/*
 * After a successful write, sets result code 301 with an empty Intent and finishes the activity.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.content.Intent
import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun ReturnHomeWriteActivity.onApiReturnWriteSuccess(response: ApiResult) {
    (response as ApiResult.Success)
    val intent = Intent()
    setResult(301, intent)
    finish()
    closeProgress()
}
