/*
 * Sends SDK messages to logcat when DEBUG_ENABLED or the configured level allows it. Every message
 * also goes to the registered LogCollector, if there is one, whatever the level. sendLogsToServer
 * turns a level name into a LogLevel and flushes the collector with it.
 */
package com.sendbird.calls.internal.util

import android.util.Log
import java.util.Locale

object Logger {
    private const val TAG = "SendBirdCalls"

    enum class LogLevel {
        NONE, ERROR, WARNING, INFO, DEBUG, VERBOSE;
        override fun toString(): String {
            return super.toString().lowercase(Locale.getDefault())
        }
    }

    internal var DEBUG_ENABLED = false
    internal var level = LogLevel.NONE
    internal var logCollector: LogCollector? = null

    @JvmStatic
    fun v(message: String) {
        if (DEBUG_ENABLED) {
            Log.v(TAG, message)
        }
        logCollector?.addLog(LogLevel.VERBOSE, message)
    }

    @JvmStatic
    fun d(message: String) {
        if (DEBUG_ENABLED) {
            Log.d(TAG, message)
        }
        logCollector?.addLog(LogLevel.DEBUG, message)
    }

    @JvmStatic
    fun i(message: String) {
        // Without DEBUG_ENABLED, i prints only when level is INFO, w prints for WARNING or INFO,
        // and e prints for ERROR through INFO. A level of DEBUG or VERBOSE prints nothing from
        // these methods.
        if (level == LogLevel.INFO || DEBUG_ENABLED) {
            Log.i(TAG, message)
        }
        logCollector?.addLog(LogLevel.INFO, message)
    }

    @JvmStatic
    fun w(message: String) {
        if ((level >= LogLevel.WARNING && level <= LogLevel.INFO) || DEBUG_ENABLED) {
            Log.w(TAG, message)
        }
        logCollector?.addLog(LogLevel.WARNING, message)
    }

    @JvmStatic
    fun e(message: String) {
        if ((level >= LogLevel.ERROR && level <= LogLevel.INFO) || DEBUG_ENABLED) {
            Log.e(TAG, message)
        }
        logCollector?.addLog(LogLevel.ERROR, message)
    }

    @JvmStatic
    fun sendLogsToServer(level: String?) {
        level?.let {
            // A name such as "warning" becomes WARNING. A name that is not a LogLevel makes
            // valueOf throw, and a null name does nothing.
            logCollector?.flush(LogLevel.valueOf(it.uppercase(Locale.getDefault())))
        }
    }
}
