/*
 * Suspends the caller until the wrapped coroutine Job finishes, without cancelling it.
 */
package com.dradalia.talsaro

import kotlinx.coroutines.Job

internal class ClearCacheJobWaiter(private val clearJob: Job) {

    suspend operator fun invoke() {
        clearJob.join()
    }

}
