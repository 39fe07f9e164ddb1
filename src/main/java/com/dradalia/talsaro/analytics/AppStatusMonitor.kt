/*
 * Tracks when the whole app goes to the background and comes back, through one process-wide
 * lifecycle observer that is registered the first time this object is used. On each pause it sets
 * the paused flag and passes the current time to every registered listener. On each resume it
 * first reports an app-resume analytics event if a pause came before. It then clears the flag and
 * notifies the listeners in the order they were added. setStarted clears the flag, so a resume
 * that follows it without a pause sends no event.
 */
package com.dradalia.talsaro.analytics

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.TemplateAppCompatActivity
import logging.AppLog

/**
 * 앱 상태 모니터링
 */
object AppStatusMonitor {
    private val TAG = this.javaClass.simpleName
    private val listeners = ArrayList<AppStateListener>()
    /**
     * True from a process pause until the next resume; onResume reads it to decide whether to
     * report the resume event.
     */
    private var isAppPaused = false

    init {
        AppLog.v(TAG, "init()")

        // ProcessLifecycleOwner follows the app as a whole rather than one screen, so moving
        // between activities does not fire these callbacks.
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    isAppPaused = true
                    AppLog.v(TAG, "onPause()")
                    listeners.forEach {
                        it.onAppPause(System.currentTimeMillis())
                    }
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    AppLog.v(TAG, "onResume(), isLifecycleAppPaused:${isAppPaused}")
                    // Only a resume that follows a pause is reported, so the first resume after
                    // launch sends no event.
                    if (isAppPaused) {
                        sendAppResumeEvent2()
                    }

                    isAppPaused = false

                    listeners.forEach {
                        it.onAppResume(System.currentTimeMillis())
                    }
                }
            })
    }

    private fun sendAppResumeEvent2() {
        (MyApp.getMyApp().latestActivity as? TemplateAppCompatActivity)?.run {
            // A screen with an empty name is not reported; the activity is flagged instead.
            if (this.trackScreenName.length > 0) {
                AnalyticsTrackers.reportEventAppResume(this.trackScreenName)
            } else {
                this.canNotBeHandleAppResumeEvent = true
            }

        } ?: AppLog.w(TAG, "sendAppResumeEvent(), latestActivity is Not TemplateAppCompatActivity")
    }

    /**
     * 추가 이벤트를 받는 리스너 등록
     * @param appStatusEventListener 앱 상태 이벤트 리스너
     */
    fun addAppStatusEventListener(appStatusEventListener: AppStateListener) {
        listeners.add(appStatusEventListener)
    }

    /**
     * 등록된 앱 상태 이벤트 리스너 제거
     * @param appStatusEventListener 앱 상태 이벤트 리스너
     */
    fun removeAppStatusEventListener(appStatusEventListener: AppStateListener) {
        listeners.remove(appStatusEventListener)
    }

    /**
     * 앱 시작
     */
    fun setStarted() {
        AppLog.v(TAG, "setStarted()")
        isAppPaused = false
    }

    interface AppStateListener {
        /**
         * 앱 화면이 보일 때 호출됨 OnResume
         * @param time 시간
         */
        fun onAppResume(time: Long)

        /**
         * 앱 화면이 보이지 않을 때 호출됨 onPause
         * @param time 시간
         */
        fun onAppPause(time: Long)
    }
}
