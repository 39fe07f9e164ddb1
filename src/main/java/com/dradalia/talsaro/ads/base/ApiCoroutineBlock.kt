package com.dradalia.talsaro.ads.base

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the provided suspending block within the API coroutine scope.
 *
 * @param block A suspending function that contains the logic to be executed.
 */
suspend fun CoroutineScope.runApiBlock(block: suspend () -> Unit) {
    // Runs the block directly in the caller's context; no dispatcher switch is made here.
    block()
}
