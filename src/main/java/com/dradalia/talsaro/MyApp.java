/*
 * Process-wide application object that sets up the shared static state the rest of the app reads.
 * That state includes the Retrofit-style API clients built from the domain config, crash
 * reporting, logging, preferences, database, image loader, notification channels and a global
 * RxJava error handler. onCreate runs the setup in a set order. instance is assigned first because
 * initService reaches the Hilt component through get(). If preferences are unavailable, onCreate
 * returns early and everything after that check is skipped, including cache trimming, the Rx
 * handler and activity tracking. Lifecycle callbacks keep currentActivity pointing at the last
 * started activity and clear it when that activity is destroyed.
 */
package com.dradalia.talsaro;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.dradalia.talsaro.analytics.AnalyticsTrackers;
import com.dradalia.talsaro.fenvatro.usecase.FenvaTroUseCase;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.data.StoragePaths;
import com.dradalia.talsaro.manager.CdnGlobalManager;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.manager.RemoteConfigManager;
import com.dradalia.talsaro.manager.TtsManager;
import com.dradalia.talsaro.network.api.ApiManager;
import com.dradalia.talsaro.role.RoleManager;
import com.dradalia.talsaro.util.DbHelper;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.WebViewDirUtil;

import dagger.hilt.EntryPoints;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.TimeZone;

import app.api.TalsaroApi;

import app.di.AppComponent;

import imagefilter.ImageFilterManager;

import repository.DomainConfig;

import callbacks.ActivityLifecycleAdapter;

import logging.AppLog;

import app.logging.CrashlyticsLogger;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class MyApp extends MyAppInjectingBase  {


    /**
     * Set in onCreate and cleared in onTerminate; it is null outside that span, and so is every
     * static accessor that returns it.
     */
    private static MyApp instance;
    /**
     * The most recently started activity. It is reset to null only when that same activity is
     * destroyed.
     */
    private Activity currentActivity = null;
    public static boolean mDebugMode;
    public static boolean mDebugLog;
    /**
     * Assigned by the constructor, so it holds a value before onCreate runs.
     */
    public static String mHostAddr;
    /** Display options of the photo thumbnails that NetworkImageView loads. */
    public static DisplayImageOptions mDIOThumbPhoto = DisplayImageOptions.createSimple();
    /** The same for list photos, children's and adults' profile thumbnails and rows without a picture. */
    public static DisplayImageOptions mDIOListThumbPhoto = DisplayImageOptions.createSimple();
    public static DisplayImageOptions mDIOThumbChild1 = DisplayImageOptions.createSimple();
    public static DisplayImageOptions mDIOThumbChild3 = DisplayImageOptions.createSimple();
    public static DisplayImageOptions mDIOThumbAdult2 = DisplayImageOptions.createSimple();
    public static DisplayImageOptions mDIOThumbAdult3 = DisplayImageOptions.createSimple();
    public static DisplayImageOptions mDIOThumbEmpty = DisplayImageOptions.createSimple();
    public static TalsaroApi mApiService;
    public static api.TalsaroApi mKApiService;
    /** The token endpoints as Calls, for the older Java screens. */
    public static com.dradalia.talsaro.network.OAuthCallService mOAuthService;
    /** The kage upload server's calls for the older upload tasks (ImageSendTask, ImageUploadTask, VideoUploadManager). */
    public static com.dradalia.talsaro.network.kage.KageService mKageService;
    /** The store server's photo print calls (the older photo print screen and its upload workers). */
    public static com.dradalia.talsaro.api.SbService mSbService;
    /**
     * Empty until onCreate overwrites it, together with mVersionCode.
     */
    public static String mVersionName = "";
    public static int mVersionCode;
    @Deprecated
    public static NotificationManagerCompat mNotiMgr;
    public static Typeface mRobotoFont;
    public static Intent intentResumeBundle;
    /**
     * Resolved when the class loads, before any Application callback.
     */
    public static RoleManager roleManager = RoleManager.getInstance();
    /** The input method manager through which the older screens show and hide the keyboard. */
    public static InputMethodManager mIMM;

    public MyApp() {
        mHostAddr = "https://api.service.example";
    }

    /**
     * Static accessors take the app explicitly so the anonymous lifecycle callback can read and
     * write the field of the enclosing instance.
     */
    static Activity getCurrentActivity(MyApp app) {
        return app.currentActivity;
    }

    /** Hides the keyboard from the activity's focused view. */
    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Does nothing when no view has focus or when mIMM is not set yet, which is the case
        // before onCreate.
        if (focus != null && mIMM != null) {
            mIMM.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The link with the signed-in user's id, type and name added as query parameters (as the web pages get them). */
    public static String addUserParamsToUrl(String url) {
        // The parameters come from QueryParamsBuilder filling a fresh, empty map, which is then
        // merged into the URL.
        return app.date.UrlUtil.addParamsToUrl(url, app.request.QueryParamsBuilder.addQueryParams(new java.util.HashMap<>()));
    }

    public static void copyToClipboard(Activity activity, String text) {
        // Uses the static instance, so this works only after onCreate has run.
        ClipboardManager clipboard = (ClipboardManager) instance.getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        // Passing a null activity still copies the text but shows no toast.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        if (activity != null) {
            Toast.makeText(activity, activity.getString(StringResourceIds.copied_to_clipboard), Toast.LENGTH_SHORT).show();
        }
    }

    static void setCurrentActivity(MyApp app, Activity activity) {
        app.currentActivity = activity;
    }

    /**
     * Trims the cache only when it holds more than 500 entries: it sorts them oldest first by
     * last-modified time and deletes the older half, rounding down. For example, 501 files gives
     * 250 deletions and leaves 251. A missing or unreadable directory gives a null listing and the
     * method returns.
     */
    public static void deleteCacheFiles() {
        File directory = new File(StoragePaths.PATH_TALSARO_CACHE);
        File[] files = directory.listFiles();
        if (files == null)
            return;

        if (files.length > 500) {
            AppLog.d("MyApp_KIDS", "[EXCEED_CACHE_COUNT] count:" + files.length);
            // Ascending lastModified, so index 0 is the oldest file and the deletion loop removes
            // the oldest ones.
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File f1, File f2) {
                    if (f1 == null || f2 == null)
                        return 0;
                    if (f1.lastModified() > f2.lastModified())
                        return 1;
                    if (f1.lastModified() < f2.lastModified())
                        return -1;
                    return 0;
                }
            });
            int deletedFileCount = 0;
            for (int i = 0; i < files.length / 2; i++) {
                // A failed delete is skipped and not counted, so the logged count can be lower
                // than half.
                boolean res = files[i].delete();
                if (res)
                    deletedFileCount++;
            }
            AppLog.d("MyApp_KIDS", "[CACHE_FILES_DELETED] " + deletedFileCount + " files deleted");
        }
        return;
    }

    /**
     * Deletes every entry directly inside the directory. File.delete fails on a non-empty
     * subdirectory, so such entries stay and are left out of the count.
     */
    public static void deleteTempFiles(String strDirectory) {
        File directory = new File(strDirectory);
        File[] files = directory.listFiles();
        if (files == null)
            return;
        if (files.length == 0)
            return;

        int deletedFileCount = 0;
        for (File file : files) {
            boolean res = file.delete();
            if (res)
                deletedFileCount++;
        }
        AppLog.d("MyApp_KIDS", "[TEMP_FILES_DELETED] " + deletedFileCount + " files deleted");
    }

    /**
     * Logs every activity lifecycle event and keeps currentActivity in step. It is set on start
     * and cleared on destroy.
     */
    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if(savedInstanceState!=null){
                AppLog.d("MyApp_KIDS", "onActivityCreated >> " +  activity.getLocalClassName() + ":"+savedInstanceState.toString() );
                }else{
                    AppLog.d("MyApp_KIDS", "onActivityCreated >> " +  activity.getLocalClassName() + ": null");

                }

                super.onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppLog.d("MyApp_KIDS", "onActivityDestroyed : " +  activity.getLocalClassName() );
                super.onActivityDestroyed(activity);
                // Compares identities so that destroying an older activity does not clear a newer
                // one that has already started.
                if (getCurrentActivity(MyApp.this) == activity)
                    setCurrentActivity(MyApp.this, null);

                // The shared WebView cache is cleared only when a MainActivity is destroyed.
                if (activity instanceof MainActivity) {
                    InfoManager.clearWebViewCache();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                AppLog.d("MyApp_KIDS", "onActivityPaused : " +  activity.getLocalClassName());
                super.onActivityPaused(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppLog.d("MyApp_KIDS", "onActivityResumed : " +  activity.getLocalClassName());

                super.onActivityResumed(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                if(outState!=null){
                AppLog.d("MyApp_KIDS", "onActivitySaveInstanceState >> " +  activity.getLocalClassName() +":"+ outState.toString());
                } else{
                AppLog.d("MyApp_KIDS", "onActivitySaveInstanceState >> " +  activity.getLocalClassName() +":null" );
                }
                super.onActivitySaveInstanceState(activity, outState);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                AppLog.d("MyApp_KIDS", "onActivityStarted : " +  activity.getLocalClassName());
                super.onActivityStarted(activity);
                // Tracks on start rather than on create, so an activity counts as current only
                // once it is becoming visible.
                setCurrentActivity(MyApp.this, activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                AppLog.d("MyApp_KIDS", "onActivityStopped : " +  activity.getLocalClassName());
                super.onActivityStopped(activity);
            }
        });
    }

    private void initImageLoader() {
        long maxMemory = Runtime.getRuntime().maxMemory() / 1024;

        // Three loader threads at below-normal priority, with the newest requests served first
        // (LIFO). The disk cache is 50 × 1024 × 1024 = 52,428,800 bytes, with files named by the
        // MD5 of the URL. Only one decoded size per image is kept in memory.
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .imageDownloader(new BaseImageDownloader(this))
                .imageDecoder(new BaseImageDecoder(false))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple());
        // ImageLoader is a singleton; this must run before any view calls it to display an image.
        ImageLoader.getInstance().init(builder.build());

    }

    /**
     * Global RxJava error sink. An UndeliverableException is unwrapped one level first. A null
     * cause matches no check below and is dropped.
     */
    private static void handleUncaughtError(Throwable rxError) {
        if (rxError instanceof UndeliverableException) {
            rxError = rxError.getCause();
        }

        // SocketException is a subclass of IOException, so every I/O failure ends here.
        if (rxError instanceof IOException || rxError instanceof SocketException) {
            // I/O and socket errors are silently consumed.
            return;
        }

        if (rxError instanceof InterruptedException) {
            // Interruptions are silently consumed.
            return;
        }
        // These, and the state and composite errors below, go to the current thread's uncaught
        // exception handler. Any other error type falls through and is dropped.
        if (rxError instanceof NullPointerException || rxError instanceof IllegalArgumentException) {
            // Propagate the unwrapped error to the Thread's uncaught exception handler.
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), rxError);
            return;
        }

        if (rxError instanceof IllegalStateException || rxError instanceof CompositeException) {
            // Propagate the unwrapped error to the Thread's uncaught exception handler.
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), rxError);
            return;
        }
    }

    private void installRxErrorHandler() {
        // Replaces RxJava's process-wide handler. Errors raised before this call use RxJava's
        // default behaviour.
        RxJavaPlugins.setErrorHandler(MyApp::handleUncaughtError);
    }


    /**
     * Runs the uncaught-exception provider setup, then ensures a Firebase app exists, then turns
     * Crashlytics collection on.
     */
    public void setCrashHandler() {
        UncaughtExceptionHandlerContentProvider.initializeAfterFirebaseContentProvider(this);
        // Where no FirebaseInitProvider ran before the application (a host that starts no
        // providers), this makes the default app; after the provider it returns that one.
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    /**
     * Builds every static API client from the DomainConfig in the Hilt component. It needs get()
     * to be non-null, so it must run after instance is assigned. The main, Kotlin and OAuth
     * services share the service API host. OAuth uses its own HTTP client, and Kage uses its own
     * default host.
     */
    public static void initService(){
        Class<TalsaroApi> service = TalsaroApi.class;
        DomainConfig domainConfig = EntryPoints.get(get(), AppComponent.class).getDomainRepository();
        mApiService = ApiManager.createService(service, domainConfig.getServiceApi(), ApiManager.getApiClient());
        mKApiService = ApiManager.createService(api.TalsaroApi.class, domainConfig.getServiceApi(), ApiManager.getApiClient());
        mOAuthService = ApiManager.createService(com.dradalia.talsaro.network.OAuthCallService.class, domainConfig.getServiceApi(), ApiManager.getOAuthClient());
        mKageService = ApiManager.createService(com.dradalia.talsaro.network.kage.KageService.class, domainConfig.getKageDefaultApi(), ApiManager.getApiClient());
        // The store host comes with the domain info; until it is known there is no store service.
        String sbApi = domainConfig.getSilverBulletApi();
        // Callers of mSbService must handle null until a store host is known.
        mSbService = sbApi == null ? null : ApiManager.createService(com.dradalia.talsaro.api.SbService.class, sbApi, ApiManager.getApiClient());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped with updated resources before it is attached. MultiDex is
        // installed right after, before any secondary-dex class is loaded in onCreate.
        super.attachBaseContext(DeviceUtil.updateResources(base));
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Startup order matters: instance is set first, then services (which need get()), then crash
     * reporting before AppLog is initialised with the Crashlytics logger.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mIMM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initService();
        setCrashHandler();
        AppLog.init(this, new CrashlyticsLogger());

        AppLog.v("MyApp_KIDS", "[Application] -----> onCreate() <-----");
        AnalyticsTrackers.initialize(this);
        FenvaTroUseCase.initialize(this);

        TimeZone tz = TimeZone.getDefault();
        AppLog.d("MyApp_KIDS", "[TIMEZONE] " + tz.getID());

        mVersionName = "2024.510.0";
        mVersionCode = 28588753;

        // With no preferences, the method stops here. The CDN manager, database, directories,
        // notification manager, font, image loader, channels, Rx handler and lifecycle tracking
        // are then never set up.
        if (KidsPreferences.getInstance().getPreference() == null) {
            AppLog.e("MyApp_KIDS", "getSharedPreferences() returns null");
            return;
        }

        CdnGlobalManager.init(this);

        DbHelper.init(this);
        // The directories are prepared before the cache and temp trims that list files under those
        // paths.
        DeviceUtil.initTalsaroDirectory();

        // Have Arrays.sort use the legacy merge sort.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

        // Trim the cache when it holds more than 500 files.
        deleteCacheFiles();
        deleteTempFiles(StoragePaths.PATH_TALSARO_TEMP);

        DeviceUtil.init(this);

        AlarmScheduler.init(this);
        mNotiMgr = NotificationManagerCompat.from(this);

        // If the asset fails to load, the error is only printed and mRobotoFont stays null.
        try {
            mRobotoFont = Typeface.createFromAsset(getAssets(),
                    "fonts/Roboto-Regular.ttf");

        } catch (Exception e) {
            e.printStackTrace();
        }

        mDebugMode = false;

        EntryPoints.get(this, AppComponent.class).getSendBirdInitializeUseCase().initSendBirdCall();
        // Seeds the stored count once. The default of -1 means the key is missing, so an existing
        // value is never overwritten. It reads the database, so it depends on DbHelper.init above.
        if (KidsPreferences.getInstance().getInt("rateAppLoginCountTag", -1) < 0) {
            KidsPreferences.getInstance().putInt("rateAppLoginCountTag", DbHelper.get().TblId_getTotalLoginCount()).apply();
        }

        DeviceUtil.mDeviceId = DeviceUtil.getDeviceId(this);

        initImageLoader();
        WebViewDirUtil.handleWebviewDir(this);

        // Create the notification channels in advance.
        AlarmScheduler.initNotificationChannelGroup();
        AlarmScheduler.initNotificationChannel();

        TtsManager.getInstance().init();
        ImageFilterManager.getInstance().initializeLibrary(this);


        // Installed late, so Rx errors raised by the initialisers above go to RxJava's default
        // handler.
        installRxErrorHandler();

        RemoteConfigManager.refreshRemoteConfig();
        registerLifecycleCallbacks();
    }

    /**
     * Android invokes this only in emulated processes, never on production devices, so cleanup
     * here cannot be relied on.
     */
    @Override
    public void onTerminate() {
        AppLog.v("MyApp_KIDS", "[Application] -----> onTerminate() <-----");
        super.onTerminate();
        instance = null;
        ImageFilterManager.getInstance().finalizeLibrary();
    }

    public static Context get() {
        return instance;
    }

    public static MyApp getMyApp() {
        return instance;
    }

    /**
     * Returns null before any activity has started or after the current one is destroyed.
     */
    public Activity getLatestActivity() {
        return currentActivity;
    }

    /**
     * Walks the tree depth first. It clears each view's background, recurses into children before
     * removing them, and clears ImageView drawables. A null root returns at once.
     */
    @Deprecated
    public static void recursiveRecycle(View root) {
        if (root == null)
            return;

        root.setBackgroundResource(0);

        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            int count = group.getChildCount();
            // The child count is read before removeAllViews, so every original child is visited.
            for (int i = 0; i < count; i++) {
                recursiveRecycle(group.getChildAt(i));
            }
            try {

                // AdapterView throws UnsupportedOperationException from removeAllViews, so its
                // children are kept. The catch covers any other removal failure.
                if (!(root instanceof AdapterView))
                    group.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (root instanceof ImageView) {
            ((ImageView) root).setImageDrawable(null);
        }
    }
}
