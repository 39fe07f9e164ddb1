package com.dradalia.talsaro.presentation.returnhome

import android.content.Intent
import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal fun ReturnHomeWriteActivity.onApiReturnWriteSuccess(response: ApiResponse2) {
    (response as ApiResponse2.Success)
    val intent = Intent()
    // Result code 301 tells the caller the return-home note was saved.
    setResult(301, intent)
    finish()
    closeProgress()
}
