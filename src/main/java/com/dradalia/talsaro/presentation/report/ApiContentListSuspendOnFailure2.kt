package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResponse2

fun apiContentListSuspendOnFailure2(suspendOnFailure: ApiResponse2) {
    // The cast throws ClassCastException for anything but a Failure; nothing else happens.
    suspendOnFailure as ApiResponse2.Failure
}
