/*
 * Declares the one call that injects an EndingInterstitialAdsPopup instance.
 */
package com.dradalia.talsaro;

public interface EndingInterstitialAdsPopupInjector {
    void injectEndingInterstitialAdsPopup(EndingInterstitialAdsPopup target);
}
