package com.dradalia.talsaro.data.retrofit

/*
 * Chained handlers of an ApiResult: each runs its action only for its kind of result and hands
 * the response on, so `.onSuccess { }.onFailure { }` covers both outcomes.
 */

/** Runs on success, with the response as receiver and its body as the argument. */
inline fun ApiResult.onSuccess(action: ApiResult.Success.(Any?) -> Unit): ApiResult {
    if (this is ApiResult.Success) action(this, body)
    return this
}

suspend inline fun ApiResult.suspendOnSuccess(crossinline action: suspend ApiResult.Success.(Any?) -> Unit): ApiResult {
    if (this is ApiResult.Success) action(this, body)
    return this
}

/** Runs on any failure: an HTTP error or an exception. */
inline fun ApiResult.onFailure(action: ApiResult.Failure.() -> Unit): ApiResult {
    if (this is ApiResult.Failure) action(this)
    return this
}

suspend inline fun ApiResult.suspendOnFailure(crossinline action: suspend ApiResult.Failure.() -> Unit): ApiResult {
    if (this is ApiResult.Failure) action(this)
    return this
}

/** Runs only when the server answered with an error status. */
inline fun ApiResult.onError(action: ApiResult.Failure.Error.() -> Unit): ApiResult {
    if (this is ApiResult.Failure.Error) action(this)
    return this
}
