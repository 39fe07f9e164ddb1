package com.kakao.adfit.ads.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.OnPrivateAdEventListener;
import com.kakao.adfit.ads.media.widget.OnCenterButtonClickListener;
import com.kakao.adfit.common.b.a;

/**
 * 카카오 애드핏 SDK 의 동영상 광고를 관리하는 클래스.
 * 모든 호출은 내부 관리 객체에 위임된다.
 */
public class KakaoAdManager {
    /**
     * Every public call forwards to this object, and the wrapper keeps no state of its own.
     */
    a_2 innerManager;

    public KakaoAdManager(Context context) {
        innerManager = new a_2(context);
    }

    /**
     * The context is taken from the container, and that same container is then set as the content
     * view.
     */
    public KakaoAdManager(ViewGroup container) {
        this(container.getContext());
        setContainerView(container);
    }

    /**
     * 부가 정보를 설정한다.
     */
    public void putExtra(String key, String value) {
        innerManager.a(key, value);
    }

    /**
     * 부가 정보를 반환한다.
     */
    public Bundle getExtras() {
        return innerManager.e();
    }

    public void loadAd() {
        innerManager.c();
    }

    /**
     * 광고 이벤트 리스너를 설정한다.
     * @param listener 광고 뷰 리스너
     */
    public void setAdListener(AdListener listener) {
        innerManager.a(listener);
    }

    /**
     * 광고 정보를 제공하는 단체의 식별 아이디 설정.
     * @param clientId Client ID
     */
    public void setClientId(String clientId) {
        innerManager.a(clientId);
    }

    /**
     * 테스트 모드 활성화.
     */
    public void setTestMode(boolean enabled) {
        innerManager.a(enabled);
    }

    /**
     * Ad SDK에 의해 처리될 콘텐츠를 담는 컨테이너를 설정한다.
     * @param containerView 컨테이너 뷰
     */
    public void setContainerView(ViewGroup containerView) {
        innerManager.a(containerView);
    }

    /**
     * 광고 표시를 위한 MediaAdView 인스턴스를 설정한다.
     */
    public void setMediaAdView(MediaAdView mediaAdView) {
        innerManager.a(mediaAdView);
    }

    public void setOnPrivateAdEventListener(OnPrivateAdEventListener onPrivateAdEventListener) {
        innerManager.a(onPrivateAdEventListener);
    }

    /**
     * 광고 소재 중 인식부호에 대해 지정할 View 개체를 설정한다.
     *
     * @param adInfoIconView 인식부호 이미지를 보여 주기 위한 View 개체.
     */
    public void setAdInfoIconView(ImageView adInfoIconView) {
        innerManager.a(adInfoIconView);
    }

    /**
     * 광고 소재 중 광고 문구에 대해 지정할 View 개체를 설정한다.
     *
     * @param bodyView 광고 문구를 보여 주기 위한 View 개체.
     */
    public void setBodyView(TextView bodyView) {
        // TextView setters are distinguished only by the forwarded method name: body goes to c,
        // title to b, and profile name to a. Swapping a name sends the view to another slot.
        innerManager.c(bodyView);
    }

    /**
     * 광고 소재 중 행동 유도에 대해 지정할 View 개체를 설정한다.
     *
     * @param callToAction 행동 유도를 보여 주기 위한 View 개체.
     */
    public void setCallToAction(Button callToAction) {
        innerManager.a(callToAction);
    }

    /**
     * 광고 소재 중 프로파일 이미지에 대해 지정할 View 개체를 설정한다.
     *
     * @param profileIconView 프로파일 이미지를 보여 주기 위한 View 개체.
     */
    public void setProfileIconView(ImageView profileIconView) {
        // ImageView setters also differ only by name: profile icon goes to b and ad info icon to
        // a.
        innerManager.b(profileIconView);
    }

    /**
     * 광고 소재 중 프로파일 정보에 대해 지정할 View 개체를 설정한다.
     *
     * @param profileNameView 프로파일 정보를 보여 주기 위한 View 개체.
     */
    public void setProfileNameView(TextView profileNameView) {
        innerManager.a(profileNameView);
    }

    /**
     * 광고 소재 중 광고 제목에 대해 지정할 View 개체를 설정한다.
     *
     * @param titleView 광고 제목을 보여 주기 위한 View 개체.
     */
    public void setTitleView(TextView titleView) {
        innerManager.b(titleView);
    }

    /**
     * 광고 소재에 대해, 로딩(loading) 상태에 해당하는 이미지를 지정한다. (Drawable 형태로)
     *
     * @param loadingImageDrawable 표시하고자 하는 로딩 상태 이미지.
     */
    public void setLoadingImageDrawable(Drawable loadingImageDrawable) {
        // The Drawable and resource-id variants forward to different methods. Loading uses a and
        // b, failed uses b and c.
        innerManager.a(loadingImageDrawable);
    }

    /**
     * 광고 소재에 대해, 로딩(loading) 상태에 해당하는 이미지를 지정한다. (Resource 형태로)
     *
     * @param resId 표시하고자 하는 로딩 상태 이미지 리소스.
     */
    public void setLoadingImageResource(int resId) {
        innerManager.b(resId);
    }

    /**
     * 광고 소재에 대해, 실패(failed) 상태에 해당하는 이미지를 지정한다. (Drawable 형태로)
     *
     * @param failedImageDrawable 표시하고자 하는 실패 상태 이미지.
     */
    public void setFailedImageDrawable(Drawable failedImageDrawable) {
        innerManager.b(failedImageDrawable);
    }

    /**
     * 광고 소재에 대해, 실패(failed) 상태에 해당하는 이미지를 지정한다. (Resource 형태로)
     *
     * @param resId 표시하고자 하는 실패 상태 이미지 리소스.
     */
    public void setFailedImageResource(int resId) {
        innerManager.c(resId);
    }

    public void bind() {
        innerManager.n();
    }

    public void unbind() {
        innerManager.o();
    }

    /**
     * 광고 차단시에 차단 처리를 한다.
     */
    public void block() {
        innerManager.r();
    }

    @Deprecated
    public void enableAutoPrepare(boolean enabled) {
        // A deprecation notice is logged on every call, and the call is still forwarded.
        a.d("KakaoAdManager#enableAutoPrepare() is deprecated");
        innerManager.e(enabled);
    }

    /**
     * 오디오 포커스 정책 설정.
     * @param enabled true if enabled, false otherwise
     */
    public void enableAudioFocusPolicy(boolean enabled) {
        innerManager.c(enabled);
    }

    public void release() {
        innerManager.j();
    }

    /**
     * MediaAdView 음소거
     */
    public void mute() {
        innerManager.k();
    }

    /**
     * MediaAdView 음소거 해제
     */
    public void unmute() {
        innerManager.m();
    }

    /**
     * MediaAdView 재생
     */
    public void playOrResume() {
        // The no-argument form forwards to h, while the overload with mute forwards to d.
        innerManager.h();
    }

    /**
     * MediaAdView 재생.
     */
    public void playOrResume(boolean mute) {
        innerManager.d(mute);
    }

    /**
     * MediaAdView 일시중지.
     */
    public void pause() {
        innerManager.i();
    }

    @Deprecated
    public void prepareAsync() {
        // A deprecation notice is logged on every call, and the call is still forwarded.
        a.d("KakaoAdManager#prepareAsync() is deprecated");
        innerManager.s();
    }

    /**
     * 현재 재생 여부.
     */
    public boolean isPlaying() {
        return innerManager.f();
    }

    public boolean isMute() {
        return innerManager.l();
    }

    public int getAdType() {
        return innerManager.q();
    }

    public void setOnCenterButtonClickListener(OnCenterButtonClickListener listener) {
        innerManager.a(listener);
    }

    public int getPlayerState() {
        return innerManager.g();
    }

    /**
     * Tags are keyed by int and are stored and read through innerManager, not this wrapper.
     */
    public void setTag(int key, Object tag) {
        innerManager.a(key, tag);
    }

    public Object getTag(int key) {
        return innerManager.a(key);
    }
}
