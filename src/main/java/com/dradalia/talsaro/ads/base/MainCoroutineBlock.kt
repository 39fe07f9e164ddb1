package com.dradalia.talsaro.ads.base

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the provided suspending block within the main coroutine scope.
 *
 * @param block A suspendable lambda function that encapsulates the code to be run.
 */
suspend fun CoroutineScope.runMainBlock(block: suspend () -> Unit) {
    // No dispatcher switch is made here; the caller's context decides the thread.
    block()
}
