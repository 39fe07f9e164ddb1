/*
 * Coroutine exception handler tied to one TemplateAppCompatActivity. It first closes that
 * activity's progress indicator. KApiException failures then go to the activity's errorHandler and
 * are logged. Any other throwable is logged, sent through AppLog.report and passed to the
 * activity's exceptionHandler.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.KApiException
import logging.AppLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ActivityExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val activity: TemplateAppCompatActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        // 에러 및 처리 작업을 진행하는 코드를 넣어준다.
        activity.closeProgress()
        if (e is KApiException) {
            activity.errorHandler.process(e.failure)
            AppLog.w(activity.TAG, "KApiException : " + e.message, e)
        } else {
            // Only the class name of the first stack frame picks which log message is written, and
            // both branches log at warn level with the throwable.
            val stackTraceString = e.stackTrace[0].className
            if (stackTraceString.contains("com.dradalia.talsaro")) {
                AppLog.w(activity.TAG, "kn_exception throwable: " + e.message, e)
            } else {
                AppLog.w(activity.TAG, "exceptionHandler : " + e.message, e)
            }
            val messageString = "$context, ${e.message}"
            AppLog.report(messageString, e.message)
            activity.exceptionHandler(e)
        }
    }
}
