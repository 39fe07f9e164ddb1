/*
 * Loads AdFit native ads as a MoPub custom event. loadNativeAd takes the app code from the server
 * extras, builds an AdFitNativeAd around an AdFit loader and a fixed request, and starts the load.
 * When the load succeeds, the wrapper keeps the returned binder for the renderer and reports
 * itself loaded; AdFit errors are reported as no fill. Missing extras fail with a configuration
 * error and send no request.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;

import com.adxcorp.util.ADXLogUtil;
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition;
import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLoader;
import com.kakao.adfit.ads.na.AdFitNativeAdRequest;
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy;

import java.util.Map;

/**
 * A custom event for requesting native ads from AdFit.
 */
class AdFitNative extends CustomEventNative {
    private static String TAG = "AdFitNative";

    /**
     * Server-extras key whose value is handed to the AdFit loader as the app code.
     */
    private static final String APP_CODE = "app_code";

    private boolean extrasAreValid(Map<String, String> serverExtras) {
        // A null map or a missing key fails; any value present, even empty, passes.
        return serverExtras != null && serverExtras.containsKey(APP_CODE);
    }

    @Override
    protected void loadNativeAd(final Context context,
                                final CustomEventNativeListener customEventNativeListener,
                                final Map<String, Object> localExtras,
                                final Map<String, String> serverExtras) {

        ADXLogUtil.logEvent("AdFit", "Native", "Load");

        if(extrasAreValid(serverExtras)) {
            String appCode = serverExtras.get(APP_CODE);

            AdFitNativeAd adFitNativeAd = new AdFitNativeAd(context, customEventNativeListener, appCode);
            adFitNativeAd.load();
        } else {
            customEventNativeListener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR);
        }
    }

    static class AdFitNativeAd extends BaseNativeAd {
        private final CustomEventNativeListener mCustomEventNativeListener;
        private final AdFitNativeAdLoader mAdFitNativeAdLoader;
        private final AdFitNativeAdRequest mAdFitNativeAdRequest;

        private AdFitNativeAdBinder mAdFitNativeAdBinder;

        AdFitNativeAd(final Context context,
                      final CustomEventNativeListener customEventNativeListener,
                      final String appCode) {

            mCustomEventNativeListener = customEventNativeListener;

            // Each ad gets its own loader built from the context and app code.
            mAdFitNativeAdLoader = AdFitNativeAdLoader.create(context, appCode);

            // Puts the ad info icon at the top right and turns video autoplay off.
            mAdFitNativeAdRequest = new AdFitNativeAdRequest.Builder()
                    .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                    .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.NONE)
                    .build();
        }

        @Override
        public void prepare(View view) {

        }

        private void load() {
            mAdFitNativeAdLoader.loadAd(mAdFitNativeAdRequest, new AdFitNativeAdLoader.AdLoadListener() {
                @Override
                public void onAdLoadError(int errorCode) {
                    ADXLogUtil.logEvent("AdFit", "Native", "Failure, " + errorCode);

                    // Every AdFit error code becomes NETWORK_NO_FILL; the raw code only reaches
                    // the log event.
                    if (mCustomEventNativeListener != null)
                        mCustomEventNativeListener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL);
                }

                @Override
                public void onAdLoaded(AdFitNativeAdBinder adFitNativeAdBinder) {
                    ADXLogUtil.logEvent("AdFit", "Native", "Success");

                    // Stored before the listener is told, so the renderer finds the binder as soon
                    // as the ad is reported loaded.
                    mAdFitNativeAdBinder = adFitNativeAdBinder;

                    if (mCustomEventNativeListener != null)
                        mCustomEventNativeListener.onNativeAdLoaded(AdFitNativeAd.this);
                }
            });
        }

        @Override
        public void clear(View view) {

        }

        @Override
        public void destroy() {
        }

        /**
         * Null until onAdLoaded has run.
         */
        public AdFitNativeAdBinder getAdFitNativeAdBinder() {
            return mAdFitNativeAdBinder;
        }
    }
}
