/*
 * Extension functions that run code on the main thread, tied to an Android lifecycle. The Activity
 * delay helper finds its owner through the context chain, and the Fragment delay helper hands off
 * to the host activity. The View delay helper uses the view tree's owner. Every coroutine launched
 * here has an exception handler in its context that passes failures to AppLog.w and AppLog.report.
 * Jobs live in the owner's lifecycle coroutine scope, so they are cancelled when that lifecycle is
 * destroyed.
 */
package com.dradalia.talsaro.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenCreated
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLog

/**
 * Combines Dispatchers.Main with a handler that logs uncaught coroutine failures through AppLog.
 */
private fun lifecycleCoroutineContext(): CoroutineContext {
    val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLog.w("LifecycleExtension", "CoroutineExceptionHandler\nmessage : ${exception.message}", exception)
            AppLog.report("LifecycleExtension", "CoroutineExceptionHandler\nmessage : ${exception.message}")
        }
    }
    return Dispatchers.Main + exceptionHandler
}

fun Activity.delayOnLifecycle(
    duration: Long = 0L, dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? {
    // Returns null, and never runs block, when no LifecycleOwner is found in the context chain. If
    // the lifecycle is destroyed before the delay ends, the job is cancelled and block is skipped.
    // With the default Main dispatcher and duration 0, block still runs on a later dispatch, not
    // inline.
    return lifecycleOwner()?.lifecycle?.coroutineScope?.launch(
        dispatcher + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                AppLog.w("delayOnLifecycle", "delayOnLifecycle exceptionHandler : ${exception.message}", exception)
                AppLog.report("delayOnLifecycle exceptionHandler", "exceptionHandler : ${exception.message}")
            }
        }) {
        delay(duration)
        block()
    }
}

// Walks the ContextWrapper chain (at most 20 levels) looking for a LifecycleOwner.
fun Context.lifecycleOwner(): LifecycleOwner? {
    var curContext = this
    var maxDepth = 20
    while (maxDepth-- > 0 && curContext !is LifecycleOwner) {
        // A non-ContextWrapper context that is not a LifecycleOwner ends the walk and
        // returns null.
        curContext = (curContext as? ContextWrapper)?.baseContext ?: return null
    }
    // Yields null if all 20 levels were used up without reaching an owner.
    return curContext as? LifecycleOwner
}

fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit): Job {
    return lifecycleScope.launch {
        // Restarts block each time the lifecycle reaches STARTED and cancels it when the lifecycle
        // drops below STARTED. The outer job ends only with the scope.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

fun Fragment.runOnActivityCreated(block: (FragmentActivity) -> Unit) {
    // A fragment with no activity schedules nothing and reports nothing.
    activity?.let { activity ->
        activity.lifecycle.coroutineScope.launch(lifecycleCoroutineContext()) {
            // Suspends until the activity is at least CREATED, then runs block once.
            activity.whenCreated {
                block.invoke(activity)
            }
        }
    }
}

fun Fragment.runOnFragmentCreated(block: (Fragment) -> Unit) {
    lifecycle.coroutineScope.launch(lifecycleCoroutineContext()) {
        // Same wait, applied to the fragment's own lifecycle.
        this@runOnFragmentCreated.whenCreated {
            block.invoke(this@runOnFragmentCreated)
        }
    }
}

fun Fragment.delayOnLifecycle(
    duration: Long = 0L, dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? {
    // requireActivity throws if the fragment is detached, whereas runOnActivityCreated just skips.
    return requireActivity().delayOnLifecycle(duration, dispatcher,  block)
}

fun View.delayOnLifecycle(
    duration: Long = 0L, dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend () -> Unit
): Job? {
    // Returns null if the view has no ViewTreeLifecycleOwner. Here block may suspend, unlike the
    // other delay helpers.
    return ViewTreeLifecycleOwner.get(this)?.lifecycle?.coroutineScope?.launch(
        dispatcher + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                AppLog.w("delayOnLifecycle", "delayOnLifecycle exceptionHandler : ${exception.message}", exception)
                AppLog.report("delayOnLifecycle exceptionHandler", "exceptionHandler : ${exception.message}")
            }
        }) {
        kotlinx.coroutines.delay(duration)
        block()
    }
}
