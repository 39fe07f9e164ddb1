/*
 * Connects the AdPie rewarded video SDK to the Google Mobile Ads mediation adapter interface. Both
 * initialize and loadRewardedAd read an app id and a slot id from a JSON string stored under the
 * "parameter" server key. If the AdPie SDK is not yet initialized, either method starts it.
 * Loading creates a RewardedVideoAd with this adapter as its listener. AdPie's listener calls then
 * become mediation events: a successful load hands this adapter to the stored load callback and
 * keeps the returned reward callback, which the start, finish and show-failure paths use
 * afterwards.
 */
package com.google.ads.mediation.adpie;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.adxcorp.util.ADXLogUtil;
import com.gomfactory.adpie.sdk.AdPieError;
import com.gomfactory.adpie.sdk.AdPieSDK;
import com.gomfactory.adpie.sdk.RewardedVideoAd;
import com.gomfactory.adpie.sdk.videoads.FinishState;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;

import org.json.JSONObject;

public class AdPieRewardedVideoAdapter extends Adapter implements MediationRewardedAd,
        RewardedVideoAd.RewardedVideoAdListener {

    private static final String logTag = AdPieRewardedVideoAdapter.class.getSimpleName();
    /**
     * Set by initialize, or by loadRewardedAd from the configuration's context if it is still
     * null; it is the context passed to the SDK and to each RewardedVideoAd.
     */
    private Activity activity;
    private String appId;
    private String slotId;
    private RewardedVideoAd rewardedVideoAd;
    private MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadCallback;
    /**
     * Null until a load succeeds; the start, finish and show paths check for null, so their events
     * are dropped before that.
     */
    private MediationRewardedAdCallback rewardCallback;
    @Override
    public VersionInfo getSDKVersionInfo() {
        // Maps the first three dot-separated parts to major, minor and micro; for example "5.1.2"
        // gives 5.1.2, and any further parts are ignored.
        String versionString = AdPieSDK.getInstance().getVersion();
        String[] versions = versionString.split("\\.");
        if (versions.length >= 3) {
            // Integer.parseInt throws NumberFormatException if a part is not a plain decimal
            // number.
            int major = Integer.parseInt(versions[0]);
            int minor = Integer.parseInt(versions[1]);
            int micro = Integer.parseInt(versions[2]);
            return new VersionInfo(major, minor, micro);
        } else {
            String logMessage = String.format("Unexpected SDK version format: %s."
                            + "Returning 0.0.0 for SDK version.",
                    versionString);
            Log.w(logTag, logMessage);
            return new VersionInfo(0, 0, 0);
        }
    }

    @Override
    public VersionInfo getVersionInfo() {
        String versionString = AdPieSDK.getInstance().getVersion()+ ".0";
        String[] versions = versionString.split("\\.");
        if (versions.length >= 4) {
            int major = Integer.parseInt(versions[0]);
            int minor = Integer.parseInt(versions[1]);
            int micro = Integer.parseInt(versions[2]);
            int patch = Integer.parseInt(versions[3]);
            return new VersionInfo(major, minor, micro * 100  + patch);
        } else {
            String logMessage = String.format("Unexpected adapter version format: %s."
                            + "Returning 0.0.0 for adapter version.",
                    versionString);
            Log.w(logTag, logMessage);
            return new VersionInfo(0, 0, 0);
        }
    }

    @Override
    public void initialize(Context context,
                           final InitializationCompleteCallback callback,
                           List<MediationConfiguration> list) {
        // Fails at once without parsing parameters, because an Activity is stored for later ad
        // creation.
        if (!(context instanceof Activity)) {
            callback.onInitializationFailed("SDK requires an Activity context to initialize");
            return;
        }

        activity = (Activity) context;
        String parameter = "";
        // If several configurations are REWARDED, the last one's parameter wins.
        for (MediationConfiguration configuration : list) {
            if (configuration.getFormat() == AdFormat.REWARDED) {
                parameter = configuration.getServerParameters().getString("parameter");
            }
        }

        // Any exception here, such as malformed JSON or a missing key, reports failure and returns
        // before the SDK is touched.
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            appId = jsonObject.getString("app_id");
            slotId = jsonObject.getString("slot_id");
        } catch(Exception e){
            Log.w(logTag, "Parameters are invalid.");
            callback.onInitializationFailed("Parameters are invalid.");
            return;
        }
        // When the SDK is already initialized, success is reported synchronously without calling
        // initialize again.
        if (!AdPieSDK.getInstance().isInitialized()) {
           AdPieSDK.getInstance().initialize(context, appId, new AdPieSDK.OnInitializedListener() {
               @Override
               public void onCompleted(boolean b) {
                   if (b) {
                       callback.onInitializationSucceeded();
                   } else {
                       callback.onInitializationFailed("Initialization failed");
                   }
               }
           });
        } else {
            callback.onInitializationSucceeded();
        }
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
                               MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        ADXLogUtil.logEvent("AdPie", "RewardedVideo", "Load");
        // Stored so the asynchronous listener methods below can report the load result.
        loadCallback = mediationAdLoadCallback;
        // Ids are re-read for every load, so each request uses its own slot even if initialize saw
        // a different one.
        try {
            String parameter = mediationRewardedAdConfiguration.getServerParameters().getString("parameter");
            JSONObject jsonObject = new JSONObject(parameter);
            appId = jsonObject.getString("app_id");
            slotId = jsonObject.getString("slot_id");
        } catch(Exception e){
            Log.w(logTag, "Parameters are invalid.");
            loadCallback.onFailure("Parameters are invalid.");
            return;
        }
        // Only fills activity when it is still unset; an activity from initialize takes priority
        // over the load request's context.
        try {
            if (activity == null && mediationRewardedAdConfiguration.getContext() instanceof Activity) {
                activity = (Activity) mediationRewardedAdConfiguration.getContext();
            }
        } catch (Exception e) {

        }
        // Without prior initialization, the SDK is started here and ad creation waits for its
        // completion listener.
        if (!AdPieSDK.getInstance().isInitialized()) {
            AdPieSDK.getInstance().initialize(activity, appId, new AdPieSDK.OnInitializedListener() {
                @Override
                public void onCompleted(boolean b) {
                    // The ad is created and loaded on the main looper.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            rewardedVideoAd = new RewardedVideoAd(activity, slotId);
                            rewardedVideoAd.setAdListener(AdPieRewardedVideoAdapter.this);
                            // An ad that already reports loaded is delivered immediately;
                            // otherwise load() is called and the outcome arrives through
                            // onRewardedVideoLoaded or onRewardedVideoFailedToLoad.
                            if (rewardedVideoAd.isLoaded()) {
                                rewardCallback = loadCallback.onSuccess(AdPieRewardedVideoAdapter.this);
                                ADXLogUtil.logEvent("AdPie", "RewardedVideo", "Success");
                            } else {
                                rewardedVideoAd.load();
                            }
                        }
                    });
                }
            });
        } else {
            // Same creation path as above, but it runs directly on the calling thread.
            rewardedVideoAd = new RewardedVideoAd(activity, slotId);
            rewardedVideoAd.setAdListener(AdPieRewardedVideoAdapter.this);
            if (rewardedVideoAd.isLoaded()) {
                rewardCallback = loadCallback.onSuccess(AdPieRewardedVideoAdapter.this);
                ADXLogUtil.logEvent("AdPie", "RewardedVideo", "Success");
            } else {
                rewardedVideoAd.load();
            }
        }
    }

    @Override
    public void onRewardedVideoClicked() {
        ADXLogUtil.logEvent("AdPie", "RewardedVideo", "Click");
    }

    @Override
    public void onRewardedVideoFailedToLoad(int i) {
        // The AdPie error code and its message only go to the event log; the mediation layer
        // receives a generic message.
        ADXLogUtil.logEvent("AdPie", "RewardedVideo", "Failure, " + i + AdPieError.getMessage(i));
        if (loadCallback != null) {
            loadCallback.onFailure("Failed to load ad from AdPie.");
        }
    }

    @Override
    public void onRewardedVideoFinished(FinishState finishState) {
        // Only a COMPLETED finish grants the reward: onVideoComplete first, then a fixed reward of
        // type "reward" and amount 1. Every finish state then reports the ad closed.
        if (finishState ==  FinishState.COMPLETED) {
            ADXLogUtil.logEvent("AdPie", "RewardedVideo", "Reward");
            if (rewardCallback != null) {
                rewardCallback.onVideoComplete();
                rewardCallback.onUserEarnedReward(new RewardItem() {
                    @Override
                    public String getType() {
                        return "reward";
                    }

                    @Override
                    public int getAmount() {
                        return 1;
                    }
                });
            }
        }
        ADXLogUtil.logEvent("AdPie", "RewardedVideo", "Closed");
        if (rewardCallback != null) {
            rewardCallback.onAdClosed();
        }
    }

    @Override
    public void onRewardedVideoLoaded() {
        ADXLogUtil.logEvent("AdPie", "RewardedVideo", "Success");
        // The returned callback becomes rewardCallback, which enables the start, finish and
        // show-failure events.
        rewardCallback = loadCallback.onSuccess(AdPieRewardedVideoAdapter.this);
    }

    @Override
    public void onRewardedVideoStarted() {
        // On start, the mediation layer is told in order that the ad opened, the video started and
        // an impression occurred.
        ADXLogUtil.logEvent("AdPie", "RewardedVideo", "Impression");
        if (rewardCallback != null) {
            rewardCallback.onAdOpened();
            rewardCallback.onVideoStart();
            rewardCallback.reportAdImpression();
        }
    }
    @Override
    public void showAd(Context context) {
        // Plays only when an ad was created and AdPie reports it loaded; otherwise the failure
        // goes through the reward callback, if one exists.
        if (rewardedVideoAd != null && rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        } else {
            if (rewardCallback != null) {
                rewardCallback.onAdFailedToShow("No ad to show.");
            }
        }
    }
}
