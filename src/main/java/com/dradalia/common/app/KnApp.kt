/*
 * Keeps the application context in a static field during onCreate so other code can read it later
 * through appContext.
 */
package com.dradalia.common.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * Store Custom Application [Context].
 */
open class KnApp : Application() {

    companion object {

        /**
         * Reading this before onCreate runs throws IllegalStateException; after the first
         * successful read, the value is cached.
         */
        val appContext: Context by lazy { context ?: throw IllegalStateException() }

        @JvmStatic
        @SuppressLint("StaticFieldLeak")
        private var context: Context? = null
    }

    override fun onCreate() {
        super.onCreate()

        context = applicationContext
    }
}
