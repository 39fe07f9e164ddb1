package com.dradalia.talsaro.ads.base

import com.dradalia.talsaro.MyApp
import app.network.api.AdInfoStore
import app.di.AppComponent
import dagger.hilt.EntryPoints

/**
 * Looks up the ad lead form use case from the application component.
 */
object AdLeadFormUseCaseProvider : () -> AdInfoStore {
    /**
     * Resolved on every call, so each invocation asks the locator again instead of caching the use
     * case.
     */
    override fun invoke(): AdInfoStore {
        return EntryPoints.get(
            MyApp.get().applicationContext, AppComponent::class.java
        ).adLeadFormUseCase
    }
}
