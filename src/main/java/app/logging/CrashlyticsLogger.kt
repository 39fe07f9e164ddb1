/*
 * Forwards error, warning and wtf messages to Firebase Crashlytics as breadcrumbs prefixed with a
 * level and tag, and echoes them to Android Logcat. Debug, info and verbose calls are dropped and
 * return 0, and init and sendMailWithLog do nothing. Variants with a Throwable also record it in
 * Crashlytics when it is not null.
 */
package app.logging

import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LogBackend
import java.io.File

class CrashlyticsLogger : LogBackend {

    override fun init(context: Context, logDir: File) {
    }

    override fun d(tag: String?, msg: String?) = 0
    override fun e(tag: String?, msg: String?): Int {
        // A null message becomes an empty string, so the breadcrumb reads "E/tag: " rather than
        // containing "null".
        val content = msg ?: ""
        FirebaseCrashlytics.getInstance().log("E/$tag: $content")
        // The result is whatever android.util.Log.e returns, passed straight through.
        return Log.e(tag, content)
    }
    override fun i(tag: String?, msg: String?) = 0
    /**
     * Marking uses the "A/" prefix and is not written to Logcat; it always reports 0.
     */
    override fun marking(tag: String?, msg: String?): Int {
        val content = msg ?: ""
        FirebaseCrashlytics.getInstance().log("A/$tag: $content")
        return 0
    }
    override fun sendMailWithLog(context: Context, subject: String) {}
    override fun v(tag: String?, msg: String?) = 0
    override fun w(tag: String?, msg: String?): Int {
        val content = msg ?: ""
        FirebaseCrashlytics.getInstance().log("W/$tag: $content")
        return Log.w(tag, content)
    }
    override fun wtf(tag: String?, msg: String?): Int {
        val content = msg ?: ""
        FirebaseCrashlytics.getInstance().log("WTF/$tag: $content")
        return Log.wtf(tag, content)
    }

    override fun d(tag: String?, msg: String?, tr: Throwable?) = 0
    override fun i(tag: String?, msg: String?, tr: Throwable?) = 0
    override fun v(tag: String?, msg: String?, tr: Throwable?) = 0
    override fun e(tag: String?, msg: String?, tr: Throwable?): Int {
        val content = msg ?: ""
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("E/$tag: $content")
        tr?.let { crashlytics.recordException(it) }
        // Log.e still receives the throwable, null or not, so Logcat output matches plain Log.e.
        return Log.e(tag, content, tr)
    }
    override fun w(tag: String?, msg: String?, tr: Throwable?): Int {
        val content = msg ?: ""
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("W/$tag: $content")
        tr?.let { crashlytics.recordException(it) }
        return Log.w(tag, content, tr)
    }
    override fun wtf(tag: String?, msg: String?, tr: Throwable?): Int {
        val content = msg ?: ""
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("WTF/$tag: $content")
        tr?.let { crashlytics.recordException(it) }
        return Log.wtf(tag, content, tr)
    }

    /**
     * With no message, only the throwable reaches Crashlytics; no breadcrumb line is logged.
     */
    override fun w(tag: String?, tr: Throwable?): Int {
        tr?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        return Log.w(tag, tr)
    }
}
