package com.kakao.adfit.ads.media;

import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.media.widget.MediaState;

/**
 * Native 광고에 대한 이벤트 리스너.
 */
public interface NativeAdListener extends AdListener, MediaState {
    /**
     * Native 광고로부터 광고 수신에 성공했을 때.
     */
    void onAdReceived();
    /**
     * Native 광고로부터 광고 이미지를 수신했을 때.
     */
    @Deprecated
    void onAdImageLoaded();
    /**
     * 광고 상태가 변경되었을 때.
     */
    void onAdStateChanged(int state);

    /**
     * Carries the mute state after it changes.
     */
    void onMuteChanged(boolean isMute);
}
