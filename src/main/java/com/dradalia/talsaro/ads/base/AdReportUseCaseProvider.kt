package com.dradalia.talsaro.ads.base

import android.content.Context
import app.ad.AdUseCases
import app.network.api.AdReportService
import dagger.hilt.EntryPoints

/**
 * Looks up the ad report use case through the application context of [context].
 */
class AdReportUseCaseProvider(private val context: Context) : () -> AdReportService {
    /**
     * The application context is passed so the lookup never holds on to a shorter-lived context.
     */
    override fun invoke() = EntryPoints.get(
        context.applicationContext, AdUseCases::class.java
    ).adReportUseCase
}
