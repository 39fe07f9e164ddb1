package com.kakao.tiara.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.kakao.tiara.AppInfo;

import java.util.Locale;
import java.util.TimeZone;

/**
 * App 수집정보에 들어가는 env 정보 클래스.
 */
class Env {

    private String app_version; // 사용자 단말에 설치된 App 버전 정보
    private String os; // 사용자 단말의 OS 정보 (android)
    private String os_version; // 사용자 단말의 OS 버전
    private String model; // 휴대폰 기종
    private String carrier; // 휴대폰 Network Operator (MCC+MNC)
    private String language; // 언어
    private String screen; // 사용자 단말 App화면 크기(너비x높이)
    private String tz; // 사용자 단말 Timezone
    private String network_state; // 네트워크 상태 wifi/mobile/offline...

    private Env() {
    }

    /**
     * {@link Env} 생성하는 메서드.
     * @param appInfo : {@link AppInfo}
     * @return Env
     */
    static Env from(Context context, AppInfo appInfo) {
        Env env = new Env();
        env.app_version = appInfo.getAppVersion();
        env.os = "android";
        env.os_version = Build.VERSION.RELEASE;
        env.model = Build.MODEL;
        env.language = Locale.getDefault().getLanguage();
        // Offset 얻기 (시간 단위)
        int tzSec = TimeZone.getDefault().getRawOffset() / 3600000;
        // Zero and positive offsets get an explicit plus sign. Negative ones already carry the
        // minus from valueOf.
        if (tzSec >= 0) {
            env.tz = String.format(Locale.ENGLISH, "+%d", tzSec); // +9
        } else {
            env.tz = String.valueOf(tzSec); // -8
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service, carrier stays null rather than empty.
        if (telephonyManager != null) {
            env.carrier = telephonyManager.getNetworkOperator();
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network, or one that is not connected, is reported as "offline".
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                env.network_state = "offline";
            } else if (!TextUtils.isEmpty(activeNetworkInfo.getTypeName())) {
                env.network_state = activeNetworkInfo.getTypeName().toLowerCase();
            }
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixel size of the current display metrics, e.g. 1080x1920, not physical inches.
        env.screen = String.format(Locale.ENGLISH, "%dx%d", dm.widthPixels, dm.heightPixels);
        return env;
    }

}
