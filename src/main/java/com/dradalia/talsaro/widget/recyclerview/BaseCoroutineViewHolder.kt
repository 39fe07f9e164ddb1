package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.util.DeviceUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.AppLog

// rootView 에 주입된 LifecycleOwner(viewTreeLifecycleOwner) 에서 CoroutineContext 추출.
private fun View.extractLifecycleContextOrNull(): CoroutineContext? {
    // Returns null when no LifecycleOwner is attached to this view or its ancestors at the time of
    // the call, so scopes built before attachment get no lifecycle context.
    return ViewTreeLifecycleOwner.get(this)?.lifecycle?.coroutineScope?.coroutineContext
}

/**
 * Base holder that builds coroutine scopes from the view tree lifecycle and routes coroutine
 * failures to errorHandler or exceptionHandler.
 */
open class BaseCoroutineViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    protected val logTag: String = javaClass.simpleName + "_KIDS"

    // ------------------------------------------------------------------------------------------------------
    var viewHolderLifecycleScope: LifecycleCoroutineScope? = null
    /**
     * Must be assigned before any coroutine here can throw KApiException, otherwise
     * handleException fails with UninitializedPropertyAccessException.
     */
    lateinit var errorHandler: KApiErrorHandler
    /**
     * Shared by every scope built below, so uncaught failures from both IO and Main coroutines go
     * through ViewHolderExceptionHandler.
     */
    protected val scope: CoroutineExceptionHandler = ViewHolderExceptionHandler()
    /**
     * Read each time a scope is built; if the view has no tree owner at that moment, the scope
     * falls back to bare dispatchers and is not tied to a lifecycle.
     */
    private val lifecycleContext: CoroutineContext?
        get() = rootView.extractLifecycleContextOrNull()

    // lifecycle context 가 있으면 거기에 IO dispatcher 를 더해 사용
    val apiCoroutineScope
        get() = CoroutineScope(scope + (lifecycleContext?.plus(Dispatchers.IO) ?: Dispatchers.IO))
    // ------------------------------------------------------------------------------------------------------

    val mainCoroutineScope get() = CoroutineScope(scope + (lifecycleContext?.plus(Dispatchers.Main) ?: Dispatchers.Main))

    open fun setWidthMatchParent(match: Boolean) {
        try {
            val lp = rootView.layoutParams
            // A holder first used outside a staggered grid gets fresh params with width
            // MATCH_PARENT and height WRAP_CONTENT; any previous params are dropped.
            if (lp !is StaggeredGridLayoutManager.LayoutParams) {
                val newLp = StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                newLp.isFullSpan = match
                rootView.layoutParams = newLp
            } else {
                lp.isFullSpan = match
                rootView.layoutParams = lp
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    /**
     * 250dp 와 화면 높이의 1/3 중 작은 값
     */
    val boardMinHeight: Int
        get() {
            // Example: at density 3.0 on a 1920px screen, defaultHeight is 750 and a third of the
            // screen is 640, so 640 is returned.
            val defaultHeight = (250 * DeviceUtil.density).roundToInt()
            val screenHeight = DeviceUtil.mScreenHeight
            // Falls back to the 250dp value when the screen height is unknown (0 or less), so
            // min() then returns 250dp.
            val screenHeight3rd = if (screenHeight > 0) screenHeight / 3 else defaultHeight
            return min(defaultHeight, screenHeight3rd)
        }

    /**
     * Called only for failures that are not KApiException; API errors are given to errorHandler
     * instead.
     */
    open fun exceptionHandler(e: Throwable) {
        // overrided by derived class.
    }

    inner class ViewHolderExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is KApiException) {
                errorHandler.process(exception.failure)
                AppLog.w(logTag, "KApiException : ${exception.message}", exception)
                AppLog.report("KApiException", "KApiException : ${exception.message}")
            } else {
                // Reads the top frame only, so a failure thrown in a library but caused by app
                // code goes to the generic branch; an empty stack trace would throw here.
                val className = exception.stackTrace[0].className
                when {
                    className.contains("com.dradalia.talsaro") -> {
                        AppLog.w(logTag, "kn_exception throwable: ${exception.message}", exception)
                        AppLog.report("kn_exception", "kn_exception : ${exception.message}",)
                    }
                    else -> {
                        AppLog.w(logTag, "exceptionHandler : ${exception.message}", exception)
                        AppLog.report("exceptionHandler", "exceptionHandler : ${exception.message}")
                    }
                }
                // return error by exception
                exceptionHandler(exception)
            }
        }
    }
    // ------------------------------------------------------------------------------------------------------

}
