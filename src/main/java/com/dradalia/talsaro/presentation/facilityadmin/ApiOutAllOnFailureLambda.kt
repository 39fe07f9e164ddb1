/*
 * Runs as a suspend block over an ApiResult.Failure: it clears the shared isSuccess flag, then
 * returns Unit when the failure reports it was already handled, or throws a KApiException wrapping
 * it otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope

// Failure branch of apiOutAll: marks the call as unsuccessful and rethrows unless the error was already handled
internal class ApiOutAllOnFailureLambda(private val failure: ApiResult, continuation: Continuation<Any?>?, private val isSuccess: BooleanRef) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any?
{
  public final override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
  {
    return (create(p1, p2) as ApiOutAllOnFailureLambda).invokeSuspend(Result.success(Unit))
  }

  @Suppress("UNCHECKED_CAST")
  public final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
  {
    return ApiOutAllOnFailureLambda(failure, completion as Continuation<Any?>, isSuccess)
  }

  public final override fun invokeSuspend(`$result`: Result<Any?>): Any?
  {
    // The cast expects only a Failure; any other ApiResult throws ClassCastException before the
    // flag is touched.
    val failed = failure as ApiResult.Failure
    // Cleared before the throw, so the caller's flag reads false on both paths.
    this.isSuccess.element = false
    if (!failed.isErrorHandle()) throw KApiException(failed)
    return Unit
  }
}
