package com.dradalia.talsaro;

import android.provider.Settings;

import com.dradalia.talsaro.manager.InfoManager;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * MyApp on Robolectric, the app's host here. Robolectric's media player plays no file and refuses a
 * source it has not been told about; a device has the app's call sounds, so the host is told that
 * each source exists before MyApp starts exactly as on a device. A device also has an Android ID,
 * which the host leaves unset; the app sends it with every API call. Robolectric keeps static
 * fields from one test to the next, where a new process starts with none: the session that
 * InfoManager holds is cleared as a fresh start would have it.
 */
public class TestMyApp extends MyApp {

    @Override
    public void onCreate() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        InfoManager.clear();
        InfoManager.mStoredIntent = null;
        super.onCreate();
    }
}
