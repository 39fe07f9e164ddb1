package com.dradalia.talsaro.ads.base

import android.content.Context
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import app.di.AppComponent
import dagger.hilt.EntryPoints

/**
 * Looks up the API error handler through the application context of [context].
 */
class ErrorHandlerProvider(private val context: Context) : () -> KApiErrorHandler {
    /**
     * Uses the application context, so the lookup does not depend on the lifetime of the given
     * context.
     */
    override fun invoke() = EntryPoints.get(
        context.applicationContext, AppComponent::class.java
    ).kApiErrorHandler
}
