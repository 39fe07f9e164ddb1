package com.dradalia.talsaro.util;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the KakaoStory link share helper (an outside share app and SDK that can't be had
 * here): no story app is ever available, so the older news read page shows its "not installed"
 * dialog and shares nothing.
 */
public class KakaoLink {

    public static KakaoLink getLink(Context context) {
        return new KakaoLink();
    }

    public boolean isAvailableIntent() {
        return false;
    }

    public void openKakaoLink(Activity activity, String url, String appId, String appVer, String appName,
                              String encoding, Map urlInfo) {
    }
}
