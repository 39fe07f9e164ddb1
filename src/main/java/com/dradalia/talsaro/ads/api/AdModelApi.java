package com.dradalia.talsaro.ads.api;

import androidx.annotation.NonNull;

import adcallback.AnalyticsReportCallback;

import kotlin.coroutines.Continuation;

import app.core.types.UnitObject;

import adcallback.ActionCallback;

public interface AdModelApi {
    /**
     * Suspending call exposed to Java: returns a result or a suspension marker, with completion
     * delivered through the continuation.
     */
    Object requestAdModel(@NonNull AnalyticsReportCallback impressionCallback,
                          @NonNull AnalyticsReportCallback clickCallback,
                          @NonNull ActionCallback actionCallback,
                          @NonNull Continuation<? super UnitObject> cont);

    /**
     * Implementations that track no impressions can keep this default, which completes at once
     * with the unit value.
     */
    default Object deductImpression(@NonNull Continuation<? super UnitObject> cont) {
        return UnitObject.INSTANCE;
    }
}
