package com.dradalia.talsaro.data.retrofit

import kotlinx.coroutines.coroutineScope

// Rethrows a failed response as a KApiException inside the caller's coroutine.
suspend fun ApiResult.flowOnFailure(): Nothing = coroutineScope {
    // Callers must only invoke this on a Failure; otherwise the cast throws.
    throw KApiException(this@flowOnFailure as ApiResult.Failure)
}
