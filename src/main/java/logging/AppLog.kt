/*
 * Routes logging through one swappable backend held in a static object. init installs the backend
 * (CrashlyticsLogger by default) and points it at a shared/logs folder under the files directory;
 * after that, the level methods, marking and sendMailWithLog all forward to it. Any of these calls
 * made before init reads an uninitialized lateinit property and throws. report writes a tagged
 * trail of warnings through the same backend, then records an exception in Firebase Crashlytics
 * and asks it to send pending reports.
 */
package logging

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dradalia.common.logger.CrashlyticsKey
import app.logging.CrashlyticsLogger
import java.io.File

object AppLog {
    private lateinit var log: LogBackend

    @JvmStatic
    fun init(context: Context) {
        // With no backend set yet, the app's own Crashlytics backend is used.
        if (!::log.isInitialized) log = CrashlyticsLogger()
        // Both init overloads build this same directory path; File.separator supplies the
        // platform's separator.
        val logDir = File(context.filesDir, "shared${File.separator}logs")
        log.init(context, logDir)
    }

    @JvmStatic
    fun init(context: Context, logImpl: LogBackend) {
        // Replaces any backend set earlier, unlike the one-argument init, which keeps an existing
        // one; the new backend's init runs each time.
        log = logImpl
        val logDir = File(context.filesDir, "shared${File.separator}logs")
        log.init(context, logDir)
    }

    // Returns "Class.method():line" for the requested stack frames (start index, frame count).
    @JvmStatic
    @JvmOverloads
    fun getCallerInfo(pair: Pair<Int, Int> = Pair(2, 1)): String {
        var streamTrace = ""

        // Frames are counted from this method outward, so the start index selects how far up the
        // call chain reading begins.
        val stackTraces = Throwable().fillInStackTrace().stackTrace
        if (stackTraces != null && stackTraces.size > pair.first) {

            // The end is clamped to the stack size: pair (2, 5) on a 4-frame stack yields frames 2
            // and 3 only, and a start at or beyond the size returns an empty string.
            for (i in pair.first until (pair.first + pair.second)
                .coerceAtMost(stackTraces.size)) {
                if (streamTrace.isNotEmpty()) streamTrace += "\n"

                // Keeps only the simple class name: for a.b.Foo, lastIndexOf('.') is 3 and
                // substring(4) gives Foo, while a name without dots stays whole because -1 + 1 is
                // 0.
                streamTrace +=
                    stackTraces[i].run { className.substring(className.lastIndexOf('.') + 1) + "." + methodName + "():" + lineNumber }
            }

        }

        return streamTrace
    }

    @JvmStatic fun v(tag : String?, message : String?) : Int {return log.v(tag, message)}
    @JvmStatic fun d(tag : String?, message : String?) : Int {return log.d(tag, message)}
    @JvmStatic fun i(tag : String?, message : String?) : Int {return log.i(tag, message)}
    @JvmStatic fun w(tag : String?, message: String?): Int {return log.w(tag, message)}
    @JvmStatic fun e(tag : String?, message : String?) : Int {return log.e(tag, message)}
    @JvmStatic fun wtf(tag: String?, message: String?) : Int {return log.wtf(tag, message)}

    @JvmStatic fun v(tag : String?, message : String?, throwable: Throwable?) : Int {return log.v(tag, message, throwable)}
    @JvmStatic fun d(tag : String?, message : String?, throwable: Throwable?) : Int {return log.d(tag, message, throwable)}
    @JvmStatic fun i(tag : String?, message : String?, throwable: Throwable?) : Int {return log.i(tag, message, throwable)}
    /**
     * Takes a Throwable in the message slot and forwards it to the backend's matching overload.
     */
    @JvmStatic fun w(tag: String?, message: Throwable?): Int {return log.w(tag, message)}
    @JvmStatic fun w(tag : String?, message : String?, throwable: Throwable?) : Int {return log.w(tag, message, throwable)}
    @JvmStatic fun e(tag : String?, message : String?, throwable: Throwable?) : Int {return log.e(tag, message, throwable)}
    @JvmStatic fun wtf(tag: String?, message: String?, throwable: Throwable?) : Int {return log.wtf(tag, message, throwable)}

    /**
     * Logs at warn level with a [marking] prefix and discards the backend's return value.
     */
    @JvmStatic fun marking(tag: String?, message: String?) {log.w(tag, "[marking] $message")}

    // The same levels under their long names, as most callers write them.
    @JvmStatic fun verbose(tag: String?, message: String?): Int = v(tag, message)
    @JvmStatic fun debug(tag: String?, message: String?): Int = d(tag, message)
    @JvmStatic fun info(tag: String?, message: String?): Int = i(tag, message)
    @JvmStatic fun warn(tag: String?, message: String?): Int = w(tag, message)
    @JvmStatic fun error(tag: String?, message: String?): Int = e(tag, message)

    @JvmStatic fun sendMailWithLog(context: Context, subject: String) {log.sendMailWithLog(context, subject)}

    @JvmStatic fun report(customKeyValue: String, vararg logMessages: String?) { report (CrashlyticsKey.DEFAULT, customKeyValue, *logMessages) }
    @JvmStatic
    fun report(crashlyticsKey: CrashlyticsKey, customKeyValue: String, vararg logMessages: String?) {
        val crashlytics = FirebaseCrashlytics.getInstance()

        val tag = crashlyticsKey.value
        // With no messages the text is empty; otherwise it is taken from index 0.
        val lastLog = if (logMessages.lastIndex >= 0) logMessages[0] else ""

        // The count goes to the backend directly at verbose level; the key value and each message
        // then go through w at warn level, with null entries written as empty text.
        log.v(tag, customKeyValue + ", logMessages.length:" + logMessages.size)

        w(tag, customKeyValue)
        for (message in logMessages) {
            w(tag, message ?: "")
        }

        // The Throwable is created but not thrown, so Crashlytics records it with the tag, key
        // value and lastLog as its message and this method's stack.
        crashlytics.recordException(Throwable("[${tag}] ${customKeyValue} ${lastLog}"))
        // Crashlytics upload immediately.
        crashlytics.sendUnsentReports()
    }
}
