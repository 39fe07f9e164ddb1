/*
 * Installs a two-stage chain of default uncaught-exception handlers from a content provider that
 * serves no data. onCreate wraps the existing default handler in TalsaroFirstUncaughtHandler.
 * initializeAfterFirebaseContentProvider later creates the shared talsaroExceptionHandler and
 * wraps the then-current default in CrashlyticsUncaughtHandler. On a crash the outer handler
 * updates Crashlytics custom keys, waits, and delegates inward; the inner one waits again and then
 * either stops, when talsaroExceptionHandler reports the throwable handled, or passes it to the
 * handler that was default before the provider ran.
 */
package com.dradalia.talsaro

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.util.Log

class UncaughtExceptionHandlerContentProvider: ContentProvider() {

    companion object {
        private val logTag = UncaughtExceptionHandlerContentProvider::class.java.simpleName

        /**
         * Each handler sleeps on the crashing thread, so a crash that passes through both stages
         * waits about 3000 + 3000 = 6000 ms before it reaches the original handler.
         */
        const val PRE_DELAY_MILLIS = 3_000L
        const val POST_DELAY_MILLIS = 3_000L

        /**
         * Shared by both handler classes and set only by initializeAfterFirebaseContentProvider,
         * so a crash before that call finds it uninitialized.
         */
        lateinit var talsaroExceptionHandler: TalsaroExceptionHandler

        /**
         * Lets the handlers check the lateinit field first instead of reading it and getting
         * UninitializedPropertyAccessException.
         */
        val isInitializedTalsaroExceptionHandler: Boolean
            get() = ::talsaroExceptionHandler.isInitialized

        @JvmStatic
        fun initializeAfterFirebaseContentProvider(application: Application) {
            talsaroExceptionHandler = TalsaroExceptionHandler(application)
            // Runs later than onCreate(), so this handler wraps TalsaroFirstUncaughtHandler and
            // runs first on a crash, then delegates to it.
            Thread.setDefaultUncaughtExceptionHandler(
                CrashlyticsUncaughtHandler(
                    Thread.getDefaultUncaughtExceptionHandler()
                )
            )
        }
    }

    override fun onCreate(): Boolean {
        try {
            Log.i(logTag, "+onCreate()")
            // Captures whatever handler is default at this moment as the fallback. Returning true
            // reports the provider as loaded, and the finally block logs the exit even if
            // installation throws.
            Thread.setDefaultUncaughtExceptionHandler(
                TalsaroFirstUncaughtHandler(
                    Thread.getDefaultUncaughtExceptionHandler()
                )
            )
            return true
        } finally {
            Log.i(logTag, "-onCreate()")
        }
    }

    class TalsaroFirstUncaughtHandler(
        private val previousUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?
    ) : Thread.UncaughtExceptionHandler {
        companion object {
            private val logTag = TalsaroFirstUncaughtHandler::class.java.simpleName
        }

        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            Log.e(logTag, "+uncaughtException($thread, $throwable)")

            // Whether the sleep completes or throws, the finally block below still decides how the
            // throwable is handed on.
            try {
                Thread.sleep(PRE_DELAY_MILLIS) // wait before handing the exception on
            } catch (e: Throwable) {
                Log.e(logTag, "uncaughtException: EXCEPTION", e)
            } finally {
                // A true result ends processing here: the previous handler is not called and the
                // closing log is skipped. A return inside finally also discards any exception
                // thrown in the try block.
                if (isInitializedTalsaroExceptionHandler && talsaroExceptionHandler.handleUncaughtException(
                        throwable
                    )
                ) {
                    return
                }
                try {
                    Log.e(
                        logTag,
                        "uncaughtException: +previousUncaughtExceptionHandler?.uncaughtException(thread, throwable)"
                    )
                    // With no previous handler, the throwable goes no further.
                    previousUncaughtExceptionHandler?.uncaughtException(
                        thread,
                        throwable
                    )
                } finally {
                    Log.e(
                        logTag,
                        "uncaughtException: -previousUncaughtExceptionHandler?.uncaughtException(thread, throwable)"
                    )
                }
            }
            // Reached only when the previous handler returns normally.
            Log.e(logTag, "-uncaughtException($thread, $throwable)")
        }
    }

    class CrashlyticsUncaughtHandler(
        private val previousUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?
    ) : Thread.UncaughtExceptionHandler {
        companion object {
            private val logTag = CrashlyticsUncaughtHandler::class.java.simpleName
        }

        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            Log.e(logTag, "uncaughtException($thread, $throwable)")

            try {
                // Keys are updated before the delay and before the inner handlers run. An
                // exception here skips the sleep, but the throwable is still delegated.
                if (isInitializedTalsaroExceptionHandler) {
                    talsaroExceptionHandler.updateCrashlyticsCustomKeys()
                }
                Thread.sleep(POST_DELAY_MILLIS) // wait before handing the exception on
            } catch (e: Throwable) {
                Log.e(logTag, "uncaughtException: EXCEPTION", e)
            } finally {
                try {
                    Log.e(
                        logTag,
                        "uncaughtException: +previousUncaughtExceptionHandler?.uncaughtException(thread, throwable)"
                    )
                    previousUncaughtExceptionHandler?.uncaughtException(
                        thread,
                        throwable
                    )
                } finally {
                    Log.e(
                        logTag,
                        "uncaughtException: -previousUncaughtExceptionHandler?.uncaughtException(thread, throwable)"
                    )
                }
            }
        }
    }

    /**
     * Every data operation returns null or 0; the provider is used only for its onCreate.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
