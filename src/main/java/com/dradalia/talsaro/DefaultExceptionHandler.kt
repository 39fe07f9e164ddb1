/*
 * Coroutine exception handler that only writes the throwable to the debug log under a fixed tag,
 * without closing progress, reporting or rethrowing.
 */
package com.dradalia.talsaro

import logging.AppLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DefaultExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        AppLog.d("TemplateAppCompatActivity", "Coroutine Exception : $e")
    }
}
