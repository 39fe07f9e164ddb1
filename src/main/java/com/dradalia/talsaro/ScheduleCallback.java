package com.dradalia.talsaro;

/**
 * What ScheduleChecker found for a chosen send time: it passes, or it is past, less than 10 minutes
 * ahead, or beyond the allowed number of days.
 */
public interface ScheduleCallback {
    void onPassed();

    void onPastFailed();

    void until10MinFailed();

    void onFutureFailed();
}
