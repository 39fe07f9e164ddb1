package com.dradalia.talsaro

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.system.exitProcess

/**
 * The app's own crash handling, installed by UncaughtExceptionHandlerContentProvider: it follows the
 * resumed screen, writes it to the crash report's custom keys, and on an uncaught exception opens
 * CrashErrorActivity (in its own process) with the error text and the intent of the screen that
 * crashed, so the user can retry it or go home.
 */
class TalsaroExceptionHandler(private val application: Application) : Application.ActivityLifecycleCallbacks {

    private var lastActivityName: String? = null
    private var lastActivityIntent: Intent? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun updateCrashlyticsCustomKeys() {
        FirebaseCrashlytics.getInstance().setCustomKey("last_activity", lastActivityName ?: "")
    }

    /**
     * Returns false, so the previous handler runs, when no screen was shown yet or the crash
     * screen itself crashed; otherwise the crash screen is opened and this process ends.
     */
    fun handleUncaughtException(throwable: Throwable): Boolean {
        val name = lastActivityName ?: return false
        if (name == CrashErrorActivity::class.java.simpleName) return false

        val intent = Intent(application, CrashErrorActivity::class.java)
            .putExtra(CrashErrorActivity.EXTRA_ERROR_TEXT, Log.getStackTraceString(throwable))
            .putExtra(CrashErrorActivity.EXTRA_INTENT, lastActivityIntent)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        application.startActivity(intent)
        Process.killProcess(Process.myPid())
        exitProcess(10)
    }

    override fun onActivityResumed(activity: Activity) {
        lastActivityName = activity.javaClass.simpleName
        lastActivityIntent = activity.intent
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
