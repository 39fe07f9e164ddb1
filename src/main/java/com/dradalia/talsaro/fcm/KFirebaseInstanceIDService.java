package com.dradalia.talsaro.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.data.repository.DeviceRepositoryImpl;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;

/**
 * 새 발급 토큰을 수신하는 부분
 */

public class KFirebaseInstanceIDService extends FirebaseInstanceIdService {

    /**
     * 서버에 새 토큰을 전송하는 부분
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        AppLog.d("MyFirebaseIIDService", "Refreshed token received");

        // Report the new token to the app server via the device info update.
        sendRegistration(refreshedToken);
    }

    /**
     * Blank or null ids are skipped, so an old stored token is never overwritten by an empty one.
     * commit writes synchronously and blocks the calling thread until the write finishes.
     */
    public static void saveFcmTokenToSharedPref(String regId) {
        if (StringUtil.isNotNull(regId)) {
            AppPreferences.getInstance().putString("mRegId_talsaroServer", regId).commit();
        }
    }

    /**
     * regId is not used here; the token is sent by the device info update, which reads it on its
     * own.
     */
    private void sendRegistration(String regId) {
        AppLog.i("MyFirebaseIIDService", "sendRegister");

        new DeviceRepositoryImpl(getApplicationContext()).updateDeviceInfoWithGlobalScope(true);
    }

}
