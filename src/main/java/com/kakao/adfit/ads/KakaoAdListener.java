package com.kakao.adfit.ads;

/**
 * 광고 이벤트 리스너
 */
public interface KakaoAdListener extends AdListener {
    /**
     * 광고 요청에 성공하여 응답을 수신했을 때 호출된다.
     */
    public abstract void onAdReceived();
}
