// Stand-in for the AdFit SDK's media state callbacks (Kakao AdFit, not served) that NativeAdListener extends: the
// mute change is NativeAdListener's own, and nothing in the app reads another.
package com.kakao.adfit.ads.media.widget;

public interface MediaState {
}
