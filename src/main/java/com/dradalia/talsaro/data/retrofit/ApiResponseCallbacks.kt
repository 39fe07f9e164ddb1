package com.dradalia.talsaro.data.retrofit

/*
 * Chained handlers of an ApiResponse2: each runs its action only for its kind of result and hands
 * the response on, so `.onSuccess { }.onFailure { }` covers both outcomes.
 */

/** Runs on success, with the response as receiver and its body as the argument. */
inline fun ApiResponse2.onSuccess(action: ApiResponse2.Success.(Any?) -> Unit): ApiResponse2 {
    if (this is ApiResponse2.Success) action(this, body)
    return this
}

suspend inline fun ApiResponse2.suspendOnSuccess(crossinline action: suspend ApiResponse2.Success.(Any?) -> Unit): ApiResponse2 {
    if (this is ApiResponse2.Success) action(this, body)
    return this
}

/** Runs on any failure: an HTTP error or an exception. */
inline fun ApiResponse2.onFailure(action: ApiResponse2.Failure.() -> Unit): ApiResponse2 {
    if (this is ApiResponse2.Failure) action(this)
    return this
}

suspend inline fun ApiResponse2.suspendOnFailure(crossinline action: suspend ApiResponse2.Failure.() -> Unit): ApiResponse2 {
    if (this is ApiResponse2.Failure) action(this)
    return this
}

/** Runs only when the server answered with an error status. */
inline fun ApiResponse2.onError(action: ApiResponse2.Failure.Error.() -> Unit): ApiResponse2 {
    if (this is ApiResponse2.Failure.Error) action(this)
    return this
}
