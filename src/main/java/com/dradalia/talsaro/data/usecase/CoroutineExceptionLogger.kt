/*
 * Coroutine exception handler that logs each uncaught exception as a warning and reports its
 * message.
 */
package com.dradalia.talsaro.data.usecase

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLog

class CoroutineExceptionLogger constructor(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Every log uses the AdConfigUseCaseImpl tag, whichever coroutine failed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLog.w(AdConfigUseCaseImpl.TAG, "exceptionHandler : ${exception.message}", exception)
        AppLog.report("exceptionHandler", "exceptionHandler : ${exception.message}")
    }
}
