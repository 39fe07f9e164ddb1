package com.kakao.adfit.ads.media;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.OnPrivateAdEventListener;
import com.kakao.adfit.ads.R;
import com.kakao.adfit.ads.media.widget.OnCenterButtonClickListener;
import com.kakao.adfit.ads.media.widget.g_2;
import com.kakao.adfit.common.b.a;
import com.kakao.adfit.common.b.ac;
import com.kakao.adfit.common.b.ad;
import com.kakao.adfit.common.b.k_2;

/**
 * 광고 소재를 제어함으로써 광고를 노출하도록 하는 처리를 담당하는 클래스
 */
public class NativeAdManager implements OnCenterButtonClickListener, g_2 {
    /**
     * Flags are bits that are combined with OR. FLAG_NONE is 1, not 0, so it stays set after
     * addFlag and only setFlag clears it.
     */
    public static final int FLAG_NONE =             1;
    public static final int FLAG_WIFI_AUTOPLAY =    2;
    public static final int FLAG_AUTOPLAY =         4;
    public static final int FLAG_HIDE_WHEN_COMPLETED = 8;
    
    public static final String EXTRA_CHANNEL = "channel";
    public static final String EXTRA_CP = "cp";
    
    private static final int CHECK_INTERVAL_MS = 500;
    /* package */ a_2 innerManager;
    
    private int flags = FLAG_NONE;
    private boolean dataChargeAccepted = false;
    private boolean userPaused = false;
    /* package */ boolean containerVisible = false;
    /* package */ int retryCount = 0;
    
    /* package */ ViewGroup containerView;
    /* package */ MediaAdView mediaAdView;
    
    /**
     * The receiver is registered on the given context. Only onDestroy unregisters it.
     */
    public NativeAdManager(Context context) {
        innerManager = new a_2(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        context.registerReceiver(networkReceiver, filter);
    }

    public NativeAdManager(ViewGroup container) {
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

    /**
     * <p>광고를 자동 재생 정책을 설정한다.
     * <p>{@link #FLAG_WIFI_AUTOPLAY}, {@link #FLAG_AUTOPLAY}로 설정이 가능하고
     * 이미 설정된 flag를 해제하려면 {@link #setFlag(int)}를 호출한다.
     */
    public void addFlag(int flag) {
        // This can only add bits. Example: 1 | 4 = 5. Use setFlag to remove any bit.
        this.flags = this.flags | flag;
    }

    /**
     * 특정 flag가 설정되어 있는지 얻는다.
     * @return 설정되어 있으면 true
     */
    public boolean isFlagOn(int flag) {
        // This is true only when every bit of flag is set. Example: flags 5 with isFlagOn(6) is
        // false, and isFlagOn(0) is always true.
        return ((flags & flag) == flag);
    }
    
    /**
     * 플래그를 설정한다.
     */
    public void setFlag(int flag) {
        flags = flag;
    }
    
    public void loadAd() {
        innerManager.c();
    }

    /**
     * 광고 상태에 대한 이벤트 리스너를 등록한다.
     * @param listener 등록할 리스너.
     */
    public void setAdListener(AdListener listener) {
        innerManager.a(listener);
    }
    
    /**
     * 광고를 제공하는 단체의 식별 아이디 설정.
     * 
     * @param clientId
     *            아이디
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
     * Ad SDK에 의해 처리될 콘텐츠를 담는 컨테이너를 설정하고,
     * 그 안의 MediaAdView를 찾아 설정한다.
     * @param containerView 컨테이너 뷰
     */
    public void setContainerView(ViewGroup containerView) {
        // innerManager receives the container even when it is null. The fields here change only
        // for a non-null container.
        innerManager.a(containerView);
        if(containerView == null) {
            a.e("ContainerView is null");
            return;
        }
        this.containerView = containerView;
        // A missing R.id.adfit_media view is only logged. setMediaAdView then ignores the null and
        // keeps any earlier view.
        MediaAdView mediaAdView = (MediaAdView) containerView.findViewById(R.id.adfit_media);
        if (mediaAdView == null) {
            a.b("MediaAdView is null");
        }
        setMediaAdView(mediaAdView);
    }
    
    /**
     * 광고 표시를 위한 수단이 되는 MediaAdView 인스턴스를 설정한다.
     * null 이면 무시한다.
     */
    public void setMediaAdView(MediaAdView mediaAdView) {
        if (mediaAdView != null) {
            innerManager.a(mediaAdView);
            this.mediaAdView = mediaAdView;
            // 기본적으로 오디오를 관리한다.
            this.mediaAdView.enableAudioFocusPolicy(true);
            // Center Button Listener
            this.mediaAdView.setOnCenterButtonClickListener(this);
            // Media State Listener
            this.mediaAdView.registerMediaObserver(this);
        }
    }
    
    @Override
    public void onCenterButtonClicked() {
        // This is the same check KakaoAdManager exposes as isPlaying. A pause made here sets
        // userPaused, so visibility polling will not restart playback.
        if (innerManager.f()) {
            //사용자에 의해 멈춘 경우.
            userPaused = true;
            innerManager.i();
        } else {
            int state = innerManager.g();
            // States 3 and 6 restart without the data-charge prompt, as does an allowed autoplay.
            if (state == 3 || state == 6) {
                userPaused = false;
                innerManager.h();
            } else if (shouldAutoPlay()) {
                userPaused = false;
                innerManager.h();
            } else {
                // 데이터 요금제 확인.
                if (dataChargeAccepted) {
                    userPaused = false;
                    innerManager.h();
                } else {
                    //데이터 네트웍 연결 경고
                    AlertDialog.Builder builder = new AlertDialog.Builder(containerView.getContext());
                    // Declining just dismisses the dialog. Accepting is remembered for the life of
                    // this manager, so the prompt appears until the first OK.
                    builder.setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dataChargeAccepted = true;
                            userPaused = false;
                            innerManager.h();
                        }
                    }).setMessage(R.string.adfit_str_message_for_data_charge_alert).show();
                }
            }
        }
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
     * 동영상 광고인 경우 가시성 확인을 시작한다.
     */
    public void bind() {
        innerManager.n();
        // Only ad type 2 starts visibility polling. The hasMessages check keeps a second bind from
        // starting a parallel polling chain.
        if (innerManager.q() == 2) {
            if (!handler.hasMessages(MSG_CHECK)) {
                handler.sendEmptyMessageDelayed(MSG_CHECK, 1);
            }
        }
    }
    
    /**
     * 광고 차단시에 차단 처리를 한다.
     */
    public void block() {
        innerManager.r();
    }

    /**
     * 저장된 부가정보를 반환한다.
     */
    public Object getTag(int viewId) {
        return innerManager.a(viewId);
    }

    /**
     * 부가정보를 저장한다.
     */
    public void setTag(int key, Object value) {
        innerManager.a(key, value);
    }
    
    /**
     * 기본 레이아웃을 구성하고 그 안의 MediaAdView를 설정한다.
     */
    public void inflateDefaultLayout() {
        innerManager.p();
        MediaAdView mediaAdView = (MediaAdView) containerView.findViewById(R.id.adfit_media);
        if (mediaAdView == null) {
            a.b("MediaAdView is null");
        }
        setMediaAdView(mediaAdView);
    }
    /**
     * 컨테이너 클릭이벤트의 설정.
     * @param enabled true if enabled, false otherwise
     */
    public void setContainerClickable(boolean enabled) {
        innerManager.b(enabled);
    }

    @Override
    public void onMuteChanged(boolean isMute) {

    }

    @Override
    public void onProgressChanged(int current, int duration) {

    }

    @Override
    public void onPlayerStateChanged(int state) {
        // States 0, 2 and 4 schedule another visibility check after CHECK_INTERVAL_MS, which is
        // 500 ms.
        switch (state) {
        case 0:
            handler.sendEmptyMessageDelayed(MSG_CHECK, CHECK_INTERVAL_MS);
            break;
        case 2:
        case 4:
            handler.sendEmptyMessageDelayed(MSG_CHECK, CHECK_INTERVAL_MS);
            break;
        case 6:
            if (isFlagOn(FLAG_HIDE_WHEN_COMPLETED)) {
                // Pending checks are dropped before unbind. With containerView cleared, any check
                // that does run returns at once.
                handler.removeMessages(MSG_CHECK);
                if (containerView != null) {
                    containerView.setVisibility(View.GONE);
                }
                unbind();
            }
            break;
        default:
            break;
        }
    }

    /**
     * 포커스를 잃었거나 Dialog 호출 등으로 인해 전면에 광고 컨테이너가 더이상 활성화되어있지 않은 경우 onPause()를 호출하여<br>
     * 미디어 광고의 상태를 관리한다.
     */
    public void onPause() {
        // containerVisible is reset so that the next visible check after onResume goes through
        // resumeIfAllowed.
        if (innerManager.q() == 2) {
            handler.removeMessages(MSG_CHECK);
            if (innerManager.f()) {
                innerManager.i();
            }
            containerVisible = false;
        }
    }
    
    /**
     * 포커스를 얻었을 때 다시 onResume()을 호출하여 광고의 상태를 관리할 수 있도록 한다.
     */
    public void onResume() {
        if (innerManager.q() == 2) {
            handler.sendEmptyMessageDelayed(MSG_CHECK, 1);
        }
    }

    /**
     * disconnect native ad manager
     */
    public void onDestroy() {
        // unregisterReceiver throws for a receiver that is not registered, for example on a second
        // onDestroy. That exception is ignored.
        try {
            innerManager.a().unregisterReceiver(networkReceiver);
        } catch (Exception ignore) {
        }
        handler.removeMessages(MSG_CHECK);
        handler.removeMessages(MSG_NETWORK_RETRY);
        unbind();
    }

    public void unbind() {
        if (containerView != null) {
            containerView = null;
        }
        if (mediaAdView != null) {
            mediaAdView.unregisterMediaObserver(this);
            mediaAdView = null;
        }
        innerManager.o();
    }

    /**
     * These are the message ids for handler: visibility polling and Wi-Fi retry.
     */
    private static final int MSG_CHECK = 0;
    private static final int MSG_NETWORK_RETRY = 1;

    /**
     * 현재 미디어 광고가 실행되고 있는 컨테이너가 화면에 보이는지 확인하여 autoplay정책에 따라
     * 영상을 관리한다.
     */
    /* package */ Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Once the manager is unbound, messages do nothing and post nothing, which ends the
            // polling chain.
            if (containerView == null) {
                return;
            }
            // The innerManager.g field gates visibility handling and also selects the poll
            // interval: CHECK_INTERVAL_MS when true, 100 ms when false.
            if (innerManager.g) {
                if (isContainerVisible()) {
                    if ((!userPaused && innerManager.g() == 3)) {
                        if (shouldAutoPlay()) {
                            innerManager.h();
                        }
                    } else {
                        if (innerManager.g() == 0 &&  shouldAutoPlay()) {
                            innerManager.d(true);
                        }
                    }
                    // resumeIfAllowed runs only on the change from hidden to visible, not on every
                    // poll.
                    if (!containerVisible) {
                        resumeIfAllowed();
                    }
                    containerVisible = true;
                } else {
                   // Leaving view pauses playback but leaves userPaused untouched, so autoplay can
                   // resume it later.
                   if (innerManager.f()) {
                       innerManager.i();
                   }
                   containerVisible = false;
                }
            }
            // Removing first keeps at most one MSG_CHECK queued even when several messages arrive
            // together. Polling continues only while playback is pending.
            if (isPlaybackPending()) {
                removeMessages(MSG_CHECK);
                sendEmptyMessageDelayed(MSG_CHECK, innerManager.g ? CHECK_INTERVAL_MS:100);
                retryCount = 0;
            } else {
                // A retry message is handled at most four times: the first one plus three
                // re-posts, 1000 ms apart, while k_2.f reports false. The counter is then reset.
                if (msg.what == MSG_NETWORK_RETRY) {
                    if (!k_2.f(innerManager.a())) {
                        removeMessages(MSG_NETWORK_RETRY);
                        if (retryCount < 3) {
                            sendEmptyMessageDelayed(MSG_NETWORK_RETRY, 1000);
                            retryCount ++;
                        } else {
                            retryCount = 0;
                        }
                    }  
                }
            }
        }
    };

    private boolean isContainerVisible() {
        if (containerView == null) return false;
        // This casts the container's context to Activity. A window without focus counts as not
        // visible.
        Activity activity = (Activity) containerView.getContext();
        if (activity.hasWindowFocus() == false) {
            return false;
        }
        return ad.a(containerView, 0, 0, 0.5f, ac.a(containerView.getContext()));
    }
    
    /* package */ BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a connected Wi-Fi network posts a retry, 500 ms later. Other broadcasts are
            // ignored.
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI 
                    && info.isConnected()) {
                // Wi-Fi 에 연결되면 재확인 메시지를 보낸다.
                handler.sendEmptyMessageDelayed(MSG_NETWORK_RETRY, 500);
            }
        }
    };
    
    /**
     * Without a container, autoplay is never allowed. FLAG_AUTOPLAY allows autoplay on any
     * network, while FLAG_WIFI_AUTOPLAY depends on k_2.f.
     */
    private boolean shouldAutoPlay() {
        if (containerView != null) {
            if (isFlagOn(FLAG_WIFI_AUTOPLAY)) {
                // check wifi is connected
                if (k_2.f(containerView.getContext())) {
                    return true;
                }
            }
            if (isFlagOn(FLAG_AUTOPLAY)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Playback is pending while playing, or when autoplay is allowed and the state is 0, 3 or 6.
     * This keeps polling alive.
     */
    private boolean isPlaybackPending() {
        if (innerManager.f()) return true;
        if (shouldAutoPlay()) {
            int state = innerManager.g();
            if (state == 0 ||
                    state == 3 || state == 6) {
                return true;
            }
        }
        return false;
    }

    /**
     * userPaused is cleared only when autoplay is allowed.
     */
    private void resumeIfAllowed() {
        if (shouldAutoPlay()) {
            innerManager.h();
            userPaused = false;
        }
    }
}
