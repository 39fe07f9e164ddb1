// Stand-in for the AdPie rewarded video ad (com.gomfactory.adpie, not served; no ad network here): every load
// answers "no ad", so nothing is ever loaded or shown.
package com.gomfactory.adpie.sdk;

import android.content.Context;
import com.gomfactory.adpie.sdk.videoads.FinishState;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public interface RewardedVideoAdListener {
        void onRewardedVideoLoaded();

        void onRewardedVideoFailedToLoad(int errorCode);

        void onRewardedVideoStarted();

        void onRewardedVideoClicked();

        void onRewardedVideoFinished(FinishState finishState);
    }

    public RewardedVideoAd(Context context, String slotId) {
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onRewardedVideoFailedToLoad(AdPieError.NO_AD);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
