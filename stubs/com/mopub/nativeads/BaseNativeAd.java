// Stand-in for MoPub's native ad base (MoPub SDK, not in the build's libraries): passes clicks and impressions
// to the listener that the ad's owner sets.
package com.mopub.nativeads;

import android.view.View;

public abstract class BaseNativeAd {
    public interface NativeEventListener {
        void onAdImpressed();

        void onAdClicked();
    }

    private NativeEventListener mNativeEventListener;

    public void setNativeEventListener(NativeEventListener nativeEventListener) {
        mNativeEventListener = nativeEventListener;
    }

    public abstract void prepare(View view);

    public abstract void clear(View view);

    public abstract void destroy();

    protected final void notifyAdImpressed() {
        if (mNativeEventListener != null) mNativeEventListener.onAdImpressed();
    }

    protected final void notifyAdClicked() {
        if (mNativeEventListener != null) mNativeEventListener.onAdClicked();
    }
}
