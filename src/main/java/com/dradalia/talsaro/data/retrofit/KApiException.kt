/*
 * Exception that carries an ApiResult.Failure to the coroutine error handler.
 */
package com.dradalia.talsaro.data.retrofit

class KApiException(val failure: ApiResult.Failure) : Throwable()
