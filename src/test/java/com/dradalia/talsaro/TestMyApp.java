package com.dradalia.talsaro;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * MyApp on Robolectric, the app's host here. Robolectric's media player plays no file and refuses a
 * source it has not been told about; a device has the app's call sounds, so the host is told that
 * each source exists before MyApp starts exactly as on a device.
 */
public class TestMyApp extends MyApp {

    @Override
    public void onCreate() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        super.onCreate();
    }
}
