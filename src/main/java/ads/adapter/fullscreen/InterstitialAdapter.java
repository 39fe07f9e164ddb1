/*
 * Loads and shows an interstitial ad on top of the base fullscreen adapter. loadAd runs a
 * requirement check before deferring to the base load. requestAd then arms a timeout on handler()
 * and starts the ad's load. Its callbacks report to the shared listener and fire request,
 * impression and click tracking URLs. A successful load stores the ad in the adapter field, which
 * showAd later casts and shows. Load and error callbacks ignore any ad that is not pendingAdapter,
 * so a stale load cannot change the current state.
 */
package ads.adapter.fullscreen;

import android.content.Context;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.internal.protocol.AdErrorType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapters.AdAdapter;
import adapters.AdListener;
import adapters.InterstitialAd;
import adapters.InterstitialAdListener;
import errors.AdError;
import request.AdRequest;
import request.TrackingUrls;
import tracking.TrackUrlTask;

public class InterstitialAdapter extends BaseFullscreenAdapter {

    public InterstitialAdapter(Context context, AdConfig config) {
        super(context, config);
    }

    /**
     * Elapsed milliseconds since startTime go under "delay"; a load that began 1500 ms ago gives
     * "1500". A fresh HashMap is returned so callers can add the error fields.
     */
    private Map<String, String> delayParams(long startTime) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("delay", String.valueOf(System.currentTimeMillis() - startTime));
        return map;
    }

    /**
     * One TrackUrlTask is started per URL. A null or empty list sends nothing, and the impression
     * and click paths pass a null map.
     */
    private void sendTrackingUrls(List<String> urls, Map<String, String> map) {
        if (urls != null && !urls.isEmpty()) {
            for (String trackingUrl : urls) {
                new TrackUrlTask(context, map).execute(trackingUrl);
            }
        }
    }

    @Override
    protected void showAd() {
        // Casts the ad stored by onAdLoaded, so showAd needs a finished load first. An ad that is
        // not ready, including one already shown, throws instead of showing.
        InterstitialAd story = (InterstitialAd) adapter;
        if (!story.isReady()) {
            throw new IllegalStateException("ad is not ready or already displayed");
        }
        story.show();
    }

    @Override
    protected void loadAd(String placementId) {
        // On a failed check the listener gets the error and the base load is never started.
        AdError error = AdRequirementChecker.checkRequirements(context, 0, 1);
        if (error != null) {
            notifyError(error);
            return;
        }

        super.loadAd(placementId);
    }

    @Override
    protected void requestAd(final AdAdapter adapter, AdRequest request,
                             final TrackingUrls trackingUrls, Map<String, String> map) {
        final InterstitialAd ad = (InterstitialAd) adapter;
        // Captured once, so the timeout and both load outcomes measure their delay from the same
        // start.
        final long startTime = System.currentTimeMillis();
        // Gives up on the request when the ad does not load within the configured time.
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                // The timeout path cleans up the ad and sends request tracking with error "-1" and
                // msg "timeout". It then finishes the request.
                cleanupAd(ad);

                Map<String, String> map = new HashMap<String, String>();
                map.put("delay", String.valueOf(System.currentTimeMillis() - startTime));
                map.put("error", "-1");
                map.put("msg", "timeout");

                List<String> urls = trackingUrls.getUrls(com.facebook.ads.internal.m.e_2.REQUEST);
                if (urls != null && !urls.isEmpty()) {
                    for (String trackingUrl : urls) {
                        new TrackUrlTask(context, map).execute(trackingUrl);
                    }
                }

                finishRequest();
            }
        };

        // Posted before load starts, so removeCallbacks in either callback can cancel it even if
        // the listener fires at once.
        handler().postDelayed(timeout, request.getConfig().getTimeoutMs());

        ad.load(context, new InterstitialAdListener() {
            // Each kind of tracking URL is sent at most once per request.
            boolean requestTracked = false;
            boolean impressionTracked = false;
            boolean clickTracked = false;

            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                // A result for an ad other than pendingAdapter is dropped, leaving the timeout and
                // stored adapter untouched.
                if (loaded != pendingAdapter) {
                    return;
                }
                handler().removeCallbacks(timeout);
                // Stored so showAd casts and shows this exact ad.
                InterstitialAdapter.this.adapter = loaded;
                listener.onAdReady((AdAdapter) loaded);
                // The flag is shared with onAdError, so request tracking goes out at most once per
                // request whichever outcome arrives.
                if (!requestTracked) {
                    requestTracked = true;
                    Map<String, String> params = delayParams(startTime);
                    sendTrackingUrls(trackingUrls.getUrls(com.facebook.ads.internal.m.e_2.REQUEST), params);
                }
            }

            @Override
            public void onLoggingImpression(InterstitialAd shown) {
                if (!impressionTracked) {
                    impressionTracked = true;
                    sendTrackingUrls(trackingUrls.getUrls(com.facebook.ads.internal.m.e_2.IMPRESSION), null);
                }
            }

            @Override
            public void onAdClicked(InterstitialAd clicked) {
                if (!clickTracked) {
                    clickTracked = true;
                    sendTrackingUrls(trackingUrls.getUrls(com.facebook.ads.internal.m.e_2.CLICK), null);
                }
                // Copied into a local before the null check, so the check and the call see the
                // same listener.
                AdListener clickListener = listener;
                if (clickListener != null) {
                    clickListener.onAdClicked();
                }
            }

            @Override
            public void onAdError(InterstitialAd failed, AdError error) {
                if (failed != pendingAdapter) {
                    return;
                }
                // Cancelling here stops the timeout from also cleaning up, sending tracking and
                // finishing the request.
                handler().removeCallbacks(timeout);
                cleanupAd(failed);
                if (!requestTracked) {
                    requestTracked = true;
                    Map<String, String> params = delayParams(startTime);
                    // The error code and message join the delay. String.valueOf turns a null
                    // message into "null".
                    params.put("error", String.valueOf(error.getErrorType().getErrorCode()));
                    params.put("msg", String.valueOf(error.getMessage()));
                    sendTrackingUrls(trackingUrls.getUrls(com.facebook.ads.internal.m.e_2.REQUEST), params);
                }
                listener.onAdError(error);
                finishRequest();
            }
        }, placementId, map, NativeAdBase.getViewTraversalPredicate());
    }

    @Override
    AdError checkCleartextSupport() {
        // An error is returned only when cleartextMode is set, is not NONE, and cleartext is not
        // allowed; otherwise null.
        return (config.cleartextMode != null)
            && (config.cleartextMode != com.facebook.ads.internal.t.d_2.NONE)
            && !isCleartextAllowed()
            ? new AdError(AdErrorType.CLEAR_TEXT_SUPPORT_NOT_ALLOWED, "") : null;
    }

}
