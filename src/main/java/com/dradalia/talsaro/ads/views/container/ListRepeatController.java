package com.dradalia.talsaro.ads.views.container;

import ad.listeners.AdViewState;

/**
 * Counts the repeats of a list banner: the shown ad stays for maxRepeatCount repeats, and the
 * next one updates it and starts the count again.
 */
public final class ListRepeatController implements AdViewState {
    private int maxRepeatCount = 0;
    private int repeatCount = 0;

    public void setMaxRepeatCount(int maxRepeatCount) {
        this.maxRepeatCount = maxRepeatCount;
    }

    @Override
    public void reset() {
        repeatCount = 0;
    }

    @Override
    public boolean isUpdateAdView() {
        repeatCount++;
        if (repeatCount > maxRepeatCount) {
            repeatCount = 0;
            return true;
        }
        return false;
    }
}
