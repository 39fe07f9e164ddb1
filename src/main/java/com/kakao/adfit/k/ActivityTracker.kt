/*
 * Tracks which activities are currently started and which are resumed, so callers can ask whether
 * the app has a live started or resumed activity. ActivityTracker registers one ActivityCallbacks
 * instance with the Application at most once. The callbacks add a weak reference when an activity
 * starts or resumes, and drop the matching entry when it stops or pauses. The two has* queries
 * scan those lists for a reference whose activity is still reachable. Entries whose activity has
 * been collected are purged on every create and destroy.
 */
package com.kakao.adfit.k

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

object ActivityTracker {
    private val callbacks = ActivityCallbacks()
    /**
     * Guards register so the callbacks are added to the Application only once; compareAndSet turns
     * a concurrent second call into a no-op.
     */
    private val registered = AtomicBoolean(false)
    fun hasResumedActivity(): Boolean {
        // A collected reference counts as absent, so a leftover entry never reports a resumed
        // activity.
        for (it in callbacks.resumedActivities) {
            if (it.get() != null) {
                return true
            }
        }
        return false
    }
    fun hasStartedActivity(): Boolean {
        for (it in callbacks.startedActivities) {
            if (it.get() != null) {
                return true
            }
        }
        return false
    }
    /**
     * Cheap check first; the cast expects the application context to be an Application, and
     * register re-checks atomically.
     */
    fun registerIfNeeded(context: Context) {
        if (!registered.get()) {
            register(context.applicationContext as Application)
        }
    }
    fun register(application: Application) {
        if (registered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(callbacks)
        }
    }
    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        val startedActivities = ArrayList<WeakReference<Activity>>()
        val resumedActivities = ArrayList<WeakReference<Activity>>()
        /**
         * Weak references let destroyed activities be collected; this drops their emptied entries
         * so the lists don't keep growing.
         */
        private fun removeCleared() {
            resumedActivities.removeAll { it.get() == null }
            startedActivities.removeAll { it.get() == null }
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            removeCleared()
            // Passes the application context to ActivityCImpl.initialize on every activity
            // creation.
            activity.applicationContext?.also {
                ActivityCImpl.initialize(it)
            }
        }
        override fun onActivityPaused(activity: Activity) {
            // Matches by identity and removes only the first match, so an activity resumed twice
            // without a pause keeps one entry.
            val index = resumedActivities.indexOfFirst { it.get() === activity }
            if (index >= 0) {
                resumedActivities.removeAt(index)
            }
        }
        override fun onActivityResumed(activity: Activity) {
            resumedActivities.add(WeakReference(activity))
        }
        override fun onActivityStopped(activity: Activity) {
            val index = startedActivities.indexOfFirst { it.get() === activity }
            if (index >= 0) {
                startedActivities.removeAt(index)
            }
        }
        override fun onActivityDestroyed(activity: Activity) {
            removeCleared()
        }
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
        override fun onActivityStarted(activity: Activity) {
            startedActivities.add(WeakReference(activity))
        }
    }
}
