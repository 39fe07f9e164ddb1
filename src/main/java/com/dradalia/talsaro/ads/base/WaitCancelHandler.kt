package com.dradalia.talsaro.ads.base

import logging.AppLog

/**
 * Handles cancellation of a waiting operation within an ad view and logs the error message.
 *
 * It builds the message "waitJobControl cancel! [cause message]", logs it and passes it to [onError].
 *
 * @param cause The throwable that caused the cancellation of the wait operation.
 * @param onError A callback that receives the error message.
 */
fun BaseAdView.handleWaitCancel(
    cause: Throwable, onError: (String) -> Unit
) {
    // A null cause message is rendered as the text "null" in the string.
    val errorMessage = "waitJobControl cancel! ${cause.message}"
    AppLog.e(TAG, errorMessage)
    onError(errorMessage)
}
