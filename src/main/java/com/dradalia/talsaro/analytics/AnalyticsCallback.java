/*
 * Request and response hooks; onResponse is optional and ignores any response by default.
 */
package com.dradalia.talsaro.analytics;

public interface AnalyticsCallback {
    void onRequest();
    default <T> void onResponse(T response) {}
}
