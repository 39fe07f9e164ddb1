package com.dradalia.talsaro;

import android.content.Context;
import android.provider.Settings;

import com.dradalia.common.app.KnApp;
import com.dradalia.talsaro.data.StoragePaths;
import com.dradalia.talsaro.manager.CdnGlobalManager;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.ThirdPartyTokenManager;
import com.dradalia.talsaro.util.DbHelper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * MyApp on Robolectric, the app's host here. Robolectric's media player plays no file and refuses a
 * source it has not been told about; a device has the app's call sounds, so the host is told that
 * each source exists before MyApp starts exactly as on a device. A device also has an Android ID,
 * which the host leaves unset; the app sends it with every API call. Robolectric keeps static
 * fields from one test to the next, where a new process starts with none: the session that
 * InfoManager holds, the web pages' tokens, the CDN documents read, the database that DbHelper opened, the preferences and the
 * folders under StoragePaths (which keeps the first test's files directory) are cleared as a fresh install would have it,
 * and the crash handler that an earlier test's app installed is taken off (each app wraps the one it
 * finds and waits a while before handing a crash on, so the waits would add up test after test).
 */
public class TestMyApp extends MyApp {

    private static Thread.UncaughtExceptionHandler hostHandler;
    private static boolean hostHandlerKept;

    @Override
    protected void attachBaseContext(Context base) {
        if (!hostHandlerKept) {
            hostHandler = Thread.getDefaultUncaughtExceptionHandler();
            hostHandlerKept = true;
        } else {
            Thread.setDefaultUncaughtExceptionHandler(hostHandler);
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        InfoManager.clear();
        InfoManager.mStoredIntent = null;
        try {
            // the CDN documents (white domains) that an earlier test's app read
            Field cdn = CdnGlobalManager.class.getDeclaredField("sInstance");
            cdn.setAccessible(true);
            cdn.set(null, null);
            Field db = DbHelper.class.getDeclaredField("instance");
            db.setAccessible(true);
            db.set(null, null);
            // StoragePaths reads KnApp's context once; until then no earlier app made its folders
            Field firstContext = KnApp.class.getDeclaredField("appContext$delegate");
            firstContext.setAccessible(true);
            if (((kotlin.Lazy<?>) firstContext.get(null)).isInitialized() && new File(StoragePaths.PATH_TALSARO).exists()) {
                try (Stream<Path> files = Files.walk(Paths.get(StoragePaths.PATH_TALSARO))) {
                    files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
                }
            }
            // and the preferences that it wrote (KidsPreferences, UserPreferences)
            if (((kotlin.Lazy<?>) firstContext.get(null)).isInitialized()) {
                Context first = KnApp.Companion.getAppContext();
                String[] prefs = new File(first.getDataDir(), "shared_prefs").list();
                for (String name : prefs == null ? new String[0] : prefs) {
                    first.getSharedPreferences(name.replaceFirst("\\.xml$", ""), MODE_PRIVATE).edit().clear().commit();
                }
            }
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        ThirdPartyTokenManager.getInstance().clearAll();
    }
}
