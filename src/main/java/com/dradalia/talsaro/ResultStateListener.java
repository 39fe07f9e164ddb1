/*
 * Listener with five no-argument result callbacks: one for passing and four for failures.
 */
package com.dradalia.talsaro;

public interface ResultStateListener {
    void onPassed();
    void onFailed();
    void onFutureFailed();
    void onPastFailed();
    void until10MinFailed();
}
