package com.dradalia.talsaro.ads.base

import kotlinx.coroutines.CoroutineScope

/**
 * Executes a suspending block within the context of the current [CoroutineScope].
 *
 * @param block A suspending lambda function to be executed within this coroutine scope.
 */
suspend fun CoroutineScope.runAttachedBlock(block: suspend () -> Unit) {
    // The block runs inline, so its exceptions reach the caller unchanged.
    block()
}
