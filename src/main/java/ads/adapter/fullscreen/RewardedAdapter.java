/*
 * Loads and shows a rewarded video ad, relaying each loader callback to the shared listener. When
 * the loader reports ready, the ad becomes the adapter field that setReward and showAd act on. On
 * a load error the listener is told first, then the ad is cleaned up and the request finished.
 */
package ads.adapter.fullscreen;

import android.content.Context;

import com.facebook.ads.RewardData;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.Map;

import adapters.AdAdapter;
import adapters.RewardedVideoAd;
import adapters.RewardedVideoAdListener;
import adapters.RewardedVideoAdLoader;
import errors.AdError;
import request.AdRequest;
import request.TrackingUrls;

public class RewardedAdapter extends BaseFullscreenAdapter {

    public RewardedAdapter(Context context, AdConfig config) {
        super(context, config);
    }

    /**
     * Needs an ad already stored by onAdReady whose placement type is REWARDED_VIDEO; otherwise it
     * throws before casting.
     */
    public void setReward(RewardData rewardData) {
        if (adapter == null) {
            throw new IllegalStateException("no adapter ready to set reward on");
        }

        if (adapter.getPlacementType() != AdPlacementType.REWARDED_VIDEO) {
            throw new IllegalStateException("can only set on rewarded video ads");
        }

        ((RewardedVideoAd) adapter).setReward(rewardData);
    }

    @Override
    protected void showAd() {
        RewardedVideoAd ad = (RewardedVideoAd) adapter;
        // config.rewardData is applied right before show, after any earlier setReward call.
        ad.setReward(config.rewardData);
        ad.show();
    }

    @Override
    protected void requestAd(AdAdapter adapter, AdRequest request, TrackingUrls trackingUrls,
                             Map<String, String> map) {
        RewardedVideoAdLoader loader = (RewardedVideoAdLoader) adapter;
        loader.load(
            context,
            new RewardedVideoAdListener() {
                @Override
                public void onVideoStarted() {
                    listener.onVideoStarted();
                }

                @Override
                public void onVideoCompleted() {
                    listener.onVideoCompleted();
                }

                @Override
                public void onVideoPaused(RewardedVideoAd ad) {
                    listener.onVideoPaused();
                }

                @Override
                public void onVideoResumed(RewardedVideoAd ad) {
                    listener.onVideoResumed();
                }

                @Override
                public void onVideoClosed(RewardedVideoAd ad) {
                    listener.onVideoClosed();
                }

                @Override
                public void onVideoStopped(RewardedVideoAd ad) {
                    listener.onVideoStopped();
                }

                @Override
                public void onAdReady(RewardedVideoAd rewarded) {
                    // Stored before the listener is told, so a listener that reacts by showing
                    // finds the ad in place.
                    RewardedAdapter.this.adapter = rewarded;
                    listener.onAdReady(rewarded);
                }

                @Override
                public void onAdClicked(RewardedVideoAd ad) {
                    listener.onAdClicked();
                }

                @Override
                public void onAdError(RewardedVideoAd ad, com.facebook.ads.c_2 error) {
                    // The loader's own error is not passed on. The listener always gets
                    // INTERNAL_ERROR with a null message.
                    listener.onAdError(new AdError(AdErrorType.INTERNAL_ERROR, null));
                    cleanupAd(ad);
                    finishRequest();
                }
            },
            map,
            config.cleartextCheckEnabled,
            config.closeEnabled
        );
    }

    @Override
    AdError checkCleartextSupport() {
        // An error is returned only when the cleartext check is enabled in config and cleartext is
        // not allowed.
        return (config.cleartextCheckEnabled && !isCleartextAllowed())
            ? new AdError(AdErrorType.CLEAR_TEXT_SUPPORT_NOT_ALLOWED, "") : null;
    }

}
