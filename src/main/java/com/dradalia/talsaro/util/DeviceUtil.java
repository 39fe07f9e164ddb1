package com.dradalia.talsaro.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.data.StoragePaths;

import java.io.File;
import java.util.Locale;

/**
 * Device facts read once at start (screen size, density, device id) and device checks (network,
 * storage, navigation bar, installed apps).
 */
public class DeviceUtil {

    public static DisplayMetrics mDispMetrics;
    public static float density = 1f;
    public static int mScreenWidth;
    public static int mScreenHeight;
    public static int mDeviceWidth;
    public static int mDeviceHeight;
    public static String mDeviceId;
    /** Advertising id, set once the ad-id lookup answers; null until then. */
    public static String googleAdId;

    /** Lets digits through and drops every other character. */
    public static final InputFilter filterNumOnly = (source, start, end, dest, dstart, dend) -> {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (Character.isDigit(source.charAt(i))) sb.append(source.charAt(i));
        }
        return sb.length() == end - start ? null : sb.toString();
    };

    /** Drops white space (for ids, names and e-mail addresses). */
    public static final InputFilter filterNotSpace = (source, start, end, dest, dstart, dend) -> {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (!Character.isWhitespace(source.charAt(i))) sb.append(source.charAt(i));
        }
        return sb.length() == end - start ? null : sb.toString();
    };

    /** Whether some installed app opens files of the given extension (such as "hwp"). */
    public static boolean isViewerExists(String extension) {
        String mimeType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(android.net.Uri.parse("file:///viewer." + extension), mimeType != null ? mimeType : "application/" + extension);
        return !MyApp.get().getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Reads the display metrics; the screen-size fields are filled once mDispMetrics is set. */
    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mDispMetrics = dm;
        density = dm.density;
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        mDeviceWidth = dm.widthPixels;
        mDeviceHeight = dm.heightPixels;
    }

    /** Creates the app's storage directories. */
    public static void initTalsaroDirectory() {
        String[] dirs = {StoragePaths.PATH_TALSARO, StoragePaths.PATH_TALSARO_CACHE, StoragePaths.PATH_TALSARO_TEMP, StoragePaths.PATH_TALSARO_UPLOAD};
        for (String dir : dirs) {
            File f = new File(dir);
            if (!f.exists()) f.mkdirs();
        }
    }

    /** The context with the device's current locale applied to its resources. */
    public static Context updateResources(Context base) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(Locale.getDefault());
        return base.createConfigurationContext(config);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device's own phone number, or "" when the SIM holds none or reading it is not allowed. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getLocaleCountryCode() {
        return Locale.getDefault().getCountry();
    }

    /** Android's own http agent string. */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    /** The app's own agent token, appended to web and API agents: app name, version, OS. */
    public static String getCustomAgentTalsaro() {
        return "Talsaro/" + MyApp.mVersionName + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    private static NetworkCapabilities capabilities() {
        Context context = MyApp.get();
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) return null;
        return cm.getNetworkCapabilities(cm.getActiveNetwork());
    }

    public static boolean isNetworkAvailable() {
        return capabilities() != null;
    }

    public static boolean isWifiAvailable() {
        NetworkCapabilities nc = capabilities();
        return nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** -1 offline, else ConnectivityManager.TYPE_WIFI or TYPE_MOBILE. */
    public static int getConnectionType() {
        NetworkCapabilities nc = capabilities();
        if (nc == null) return -1;
        return nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
    }

    public static void vibrate(Context context, long ms) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) return;
        vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    public static int getNumCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getStatusBarHeight() {
        return getStatusBarHeight(MyApp.get());
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    public static int getNavigationBarHeight() {
        return getNavigationBarHeight(MyApp.get());
    }

    public static boolean hasSoftNavigationBar(Activity activity) {
        return !ViewConfiguration.get(activity).hasPermanentMenuKey()
                && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    }

    /** Whether the screen's long side is 16:9 of its short side or longer. */
    public static boolean isDeviceRatio16_9() {
        int w = Math.min(mDeviceWidth, mDeviceHeight);
        int h = Math.max(mDeviceWidth, mDeviceHeight);
        return w > 0 && h * 9 >= w * 16;
    }

    public static long getSDCardFreeSpace() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes();
    }

    public static boolean isAvailableLocationServices(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isInstalledApp(String packageName) {
        try {
            MyApp.get().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Puts the installed version of each item's package ("pkg") under "versionCode" (and "versionName");
     * an item whose package isn't installed has neither.
     */
    public static void getPackageVersion(java.util.List<android.os.Bundle> items) {
        PackageManager pm = MyApp.get().getPackageManager();
        for (android.os.Bundle item : items) {
            item.remove("versionCode");
            item.remove("versionName");
            String pkg = item.getString("pkg");
            if (pkg == null) continue;
            try {
                android.content.pm.PackageInfo info = pm.getPackageInfo(pkg, 0);
                item.putLong("versionCode", androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(info));
                item.putString("versionName", info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
    }

    /** True when the device lets an activity go into picture-in-picture. */
    public static boolean isEnablePictureInPictureMode(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /** True when a su binary sits in one of the usual places. */
    public static boolean isRooting() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};
        for (String p : paths) {
            if (new File(p).exists()) return true;
        }
        return false;
    }

    /** Device facts for an error report. */
    public static String getReport() {
        return "Model: " + Build.MODEL + "\nManufacturer: " + Build.MANUFACTURER + "\nOS: " + Build.VERSION.RELEASE
                + " (SDK " + Build.VERSION.SDK_INT + ")\nApp: " + MyApp.mVersionName + " (" + MyApp.mVersionCode + ")"
                + "\nScreen: " + mScreenWidth + "x" + mScreenHeight + " @" + density + "\nDevice id: " + mDeviceId + "\n";
    }
}
