// Stand-in for the AdPie ad SDK (com.gomfactory.adpie, not served; no ad network here): initializes at once.
package com.gomfactory.adpie.sdk;

import android.content.Context;

public class AdPieSDK {
    private static final AdPieSDK INSTANCE = new AdPieSDK();
    private boolean initialized;

    public interface OnInitializedListener {
        void onCompleted(boolean result);
    }

    public static AdPieSDK getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return "0.0.0";
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(Context context, String appId, OnInitializedListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onCompleted(true);
        }
    }
}
