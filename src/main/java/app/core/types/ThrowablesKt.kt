package app.core.types

import app.core.platform.PlatformSupport
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Adds [exception] to the exceptions suppressed by this one, unless both are the same instance.
 */
fun Throwable.addSuppressed(exception: Throwable) {
    // Skips self-suppression, which java.lang.Throwable rejects with IllegalArgumentException.
    if (this !== exception) {
        PlatformSupport.IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

/**
 * The `!!` asserts that the Java getter returned an array.
 */
val Throwable.stackTrace: Array<StackTraceElement>
    get() = (this as java.lang.Throwable).stackTrace!!

fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    pw.flush()
    return sw.toString()
}

/** Returns a list of all the exceptions that this `Throwable` suppressed. */
val Throwable.suppressedExceptions: List<Throwable>
    get() = PlatformSupport.IMPLEMENTATIONS.getSuppressed(this)
