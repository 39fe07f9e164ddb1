/*
 * Holds a context and a coroutine exception handler that only logs exceptions at debug level; both
 * show overloads have empty bodies, so calling either has no visible effect.
 */
package com.dradalia.talsaro.presentation

import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import logging.AppLog

class MessagePresenter(private val context: Context) {
    companion object {
        private val TAG = MessagePresenter::class.java.simpleName
    }

    /**
     * Registers under the CoroutineExceptionHandler key, so adding it to a coroutine context
     * replaces any other handler already there.
     */
    class LoggingExceptionHandler:AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLog.d("tag", "Coroutine Exception : ${exception}")
        }
    }

    private val exceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler()

    // Does nothing
    fun show(message: String) {
    }

    // Does nothing
    fun show(key: String, message: String) {
    }
}
