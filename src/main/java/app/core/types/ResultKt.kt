package app.core.types

/**
 * Wraps [exception] into a failed result value.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun createFailure(exception: Throwable): Any = Result.Failure(exception)

/**
 * Throws the exception if the result is a failure.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun Result<*>.throwOnFailure() { if (value is Result.Failure) throw (value as Result.Failure).exception }
