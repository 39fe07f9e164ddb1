package logging

import android.content.Context
import java.io.File

/**
 * Where [AppLog] sends its lines: each level with and without a throwable, like android.util.Log,
 * returning the number of bytes written (0 when the backend drops the line).
 */
interface LogBackend {
    fun init(context: Context, logDir: File)

    fun v(tag: String?, msg: String?): Int
    fun d(tag: String?, msg: String?): Int
    fun i(tag: String?, msg: String?): Int
    fun w(tag: String?, msg: String?): Int
    fun e(tag: String?, msg: String?): Int
    fun wtf(tag: String?, msg: String?): Int

    fun v(tag: String?, msg: String?, tr: Throwable?): Int
    fun d(tag: String?, msg: String?, tr: Throwable?): Int
    fun i(tag: String?, msg: String?, tr: Throwable?): Int
    fun w(tag: String?, msg: String?, tr: Throwable?): Int
    fun w(tag: String?, tr: Throwable?): Int
    fun e(tag: String?, msg: String?, tr: Throwable?): Int
    fun wtf(tag: String?, msg: String?, tr: Throwable?): Int

    /** A line marked for the crash report's breadcrumbs. */
    fun marking(tag: String?, msg: String?): Int

    /** Hands the collected log files to a mail app. */
    fun sendMailWithLog(context: Context, subject: String)
}
