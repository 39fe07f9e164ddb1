/*
 * Gives a dialog a lifecycle that it drives by hand. Construction and start move the registry to
 * STARTED, and stop moves it back to CREATED.
 */
package com.dradalia.talsaro.presentation.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import logging.AppLog

class DialogLifeCycleOwner : LifecycleOwner {
    /**
     * Lazy, but first read in init, so it exists from construction.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    init {
        AppLog.d("##### init", "DialogLifeCycleOwner init")
        // From INITIALIZED, ON_START moves the registry to STARTED, and observers also receive
        // ON_CREATE.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    fun start() {
        AppLog.d("##### start", "DialogLifeCycleOwner start")
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun stop() {
        AppLog.d("##### stop", "DialogLifeCycleOwner stop")
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
