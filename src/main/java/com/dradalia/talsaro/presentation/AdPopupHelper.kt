/*
 * Resolves the ad popup use case through a Hilt entry point and asks it whether an ending popup
 * job exists; only when it does are the ending-popup preload job built and the preload started.
 */
package com.dradalia.talsaro.presentation

import android.content.Context
import dagger.hilt.EntryPoints
import app.di.AppComponent
import logging.AppLog

object AdPopupHelper {
    fun preloadEndingPopup(context: Context, requestEnd: () -> Unit) {
        val appComponent = EntryPoints.get(context.applicationContext, AppComponent::class.java)
        val useCase = appComponent.adPopupUseCase

        AppLog.d("AdPopupHelper", "[check] preloadEndingPopup")
        // Preloading only starts when the use case reports the ending popup as enabled
        useCase.getPopUpEndingByPush(completed = { isExistProgressPopUpJob ->
            if (isExistProgressPopUpJob) {
                // The job's two-argument callback is empty, so preload results are not handled
                // here; the job is built before the start call.
                useCase.makePreloadingEndingPopupJob{ _, _ ->}
                useCase.startPreloadEndingPopup()
            }
        }, requestEnd = requestEnd)
    }
}
