/*
 * Serves native ads through a mediation custom event. When remote config enables the ad network
 * and the failure tracker does not report too many failures, it at once reports a new
 * NativeAdAdapter as loaded. Otherwise it returns without calling the listener at all, and its
 * pause, resume and destroy hooks do nothing.
 */
package com.dradalia.talsaro;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventNative;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.session.AdFitFailureTracker;

public class AdFitSetter implements CustomEventNative {
    public static boolean adFitOn;
    public static boolean isOnlyAdFitOn() {
        return false;
    }

    public static void setOnlyAdFitOn(boolean bool) {
    }

    @Override
    public void requestNativeAd(Context context, final CustomEventNativeListener listener, String s, NativeMediationAdRequest nativeMediationAdRequest, Bundle bundle) {

        // Both checks are read on every request, so a change in remote config or in the failure
        // count applies to the next request.
        if(RemoteConfigManager.getInstance().isAdfitEnable() && !AdFitFailureTracker.getInstance().isAdfitFailedTooMuch()) {
            NativeAdAdapter nativeAdAdapter = new NativeAdAdapter();

            listener.onAdLoaded(nativeAdAdapter);
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }
}
