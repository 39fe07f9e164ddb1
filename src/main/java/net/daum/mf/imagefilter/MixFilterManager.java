package net.daum.mf.imagefilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.imagefilter.FilterParams;
import app.imagefilter.FilterTaskManager;

import render.FilterRenderer;

import listener.FilterListener;

import net.daum.mf.imagefilter.loader.Filter;
import net.daum.mf.imagefilter.loader.FilterInfo;
import net.daum.mf.imagefilter.renderer.MixFilterProcess;

import shader.FilterShader;

/**
 * Process-wide holder of the shader table, the context and the cancel flag, shared by all callers.
 */
public final class MixFilterManager {
    private static final String TAG = "MixFilterManager";

    private Context context;

    /**
     * Assigned at class load and never cleared, so getInstance always finds it non-null.
     */
    private static MixFilterManager instance = new MixFilterManager();

    /**
     * Shader class names keyed as passed to addShader; null before initData and after clearData.
     */
    private Map shaders;

    private Bitmap currentBitmap;

    /**
     * AtomicBoolean makes the flag's set and get visible across threads.
     */
    private AtomicBoolean imageFilterCanceled = new AtomicBoolean(false);

    private MixFilterManager() {
    }

    private void markCanceled() {
        imageFilterCanceled.set(true);
    }

    /**
     * This class is a singleton.
     *
     * @return instance
     */
    public static MixFilterManager getInstance() {
        if (instance == null) {
            synchronized (MixFilterManager.class) {
                if (instance == null) {
                    instance = new MixFilterManager();
                }
            }
        }
        return instance;
    }

    public static boolean isValidResourceUriScheme(final String uri) {
        Scheme scheme = Scheme.UNKNOWN;

        // A null uri throws NullPointerException here, unlike Scheme.ofUri, which maps null to
        // UNKNOWN.
        for (Scheme s : Scheme.values()) {
            if (s.belongsTo(uri)) {
                scheme = s;
                break;
            }
        }
        // A uri starting with "://" matches UNKNOWN and still yields false.
        return scheme != Scheme.UNKNOWN;
    }

    /**
     * Add a new shader in the shader table.
     *
     * @param fshUri  key of the shader in the table.
     * @param jClass  name of the Java class that implements the shader.
     */
    public void addShader(String fshUri, String jClass) {
        // Throws if initData has not run or clearData has. getShaderByModule looks up "p:" plus
        // the module, so keys need that prefix to be found.
        shaders.put(fshUri, jClass);
    }

    /**
     * {@link FilterTaskManager#cancel(android.view.View)} 필터링 취소 호출
     *
     * @param parentView 필터링을 건 뷰
     * @return 신청한 필터링 작업의 취소 성공 여부
     */
    public boolean cancelFiltering(View parentView) {
        return FilterTaskManager.getInstance().cancel(parentView);
    }

    /**
     * Clear the shader table and context, and mark filtering as canceled.
     *
     * shaders 정보와 context를 null로 초기화하고 필터링을 취소 상태로 설정합니다.
     */
    public void clearData() {
        context = null;

        // The flag stays true until the next initData resets it.
        markCanceled();

        if (shaders != null) {
            shaders.clear();
        }
        // From here on, addShader throws and getShaderByModule returns null until initData runs
        // again.
        shaders = null;
    }

    /**
     * Recycle and clear the current bitmap.
     *
     * 설정된 currentBitmap만 초기화하고, 기존의 shaders와 context 정보는 보존합니다.
     */
    public void clearImage() {
        if (currentBitmap != null) {
            // Drawing a recycled bitmap throws, so views still showing it must drop it first.
            currentBitmap.recycle();
            currentBitmap = null;
        }
    }

    public void filterAsyncWithImage(Bitmap source,
                                     Filter filter,
                                     float intensity,
                                     ImageView imageView,
                                     FilterListener callback) {
        // Checked on the caller's thread, so a recycled bitmap fails here before anything is
        // queued.
        if (source.isRecycled()) {
            throw new IllegalArgumentException("bitmap is recycled");
        }
        FilterTaskManager.getInstance().submit(source, filter, intensity, imageView, callback);
    }

    /**
     * 이미지를 필터링합니다.
     *
     * @param source Image to be filtered.
     * @param filter filter to apply.
     * @param intensity intensity of the filter.
     * @return Bitmap filtered.
     */
    public Bitmap filterSyncWithImage(Bitmap source, Filter filter, float intensity) {
        if (source.isRecycled()) {
            throw new IllegalArgumentException("bitmap is recycled");
        }
        // Runs on the calling thread; a fresh renderer and process are built for each call, and
        // nothing is cached.
        FilterInfo filterInfo = filter.getFilterInfo();
        FilterParams filterParams = new FilterParams();
        filterParams.setOriginalImage(source);
        filterParams.setFilterInfo(filterInfo);
        filterParams.setIntensity(intensity);
        FilterRenderer renderer = new FilterRenderer();
        MixFilterProcess process = new MixFilterProcess();
        process.setRenderWithParam(renderer, filterParams);
        Bitmap resultBitmap = process.imageFiltered();
        return resultBitmap;
    }

    /**
     * Get the shader of module 'module'.
     *
     * @param module String representing the identifier of module.
     * @return Object representing a shader that conforms to the specified module.
     */
    public FilterShader getShaderByModule(String module) {
        if (shaders == null) {
            return null;
        }
        // Example: module "blur" is looked up under the key "p:blur".
        String key = "p:" + module;
        String jClass = (String) shaders.get(key);
        if (jClass == null) {
            return null;
        }
        try {
            // The class needs a public no-arg constructor. A class that does not implement
            // FilterShader throws an uncaught ClassCastException.
            return (FilterShader) Class.forName(jClass).newInstance();
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
            return null;
        } catch (InstantiationException ex) {
            ex.printStackTrace();
            return null;
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Initialize the shader table and context, and reset the canceled flag.
     *
     * @param context Activity or Context
     */
    public void initData(Context context) {
        this.context = context;

        // A fresh table drops any shaders registered earlier.
        shaders = new Hashtable();
        imageFilterCanceled.set(false);
    }

    public boolean isImageFilterCanceled() {
        return imageFilterCanceled.get();
    }

    public InputStream openInputStream(String resourceUri) throws IOException {
        final MixFilterManager.Scheme scheme = MixFilterManager.Scheme.ofUri(resourceUri);
        // crop runs before the switch. A uri that matches no scheme throws
        // IllegalArgumentException from crop, and a null uri throws from belongsTo.
        final String cropped = scheme.crop(resourceUri);
        switch (scheme) {
            case FILE:
                return new FileInputStream(cropped);
            case ASSETS:
                // Needs the context from initData; after clearData the context is null.
                return context.getAssets().open(cropped);
        }

        // Reached only for a uri starting with "://", which maps to UNKNOWN.
        Log.e(TAG, "resourceUri error: " + resourceUri);
        return null;
    }

    public Context getMobileImageFilterContext() {
        return context;
    }

    /**
     * Resource URI schemes.
     */
    public enum Scheme {

        FILE("file"),
        ASSETS("assets"),
        /**
         * The empty scheme gives the prefix "://", so UNKNOWN matches only uris starting with it.
         */
        UNKNOWN("");

        private String scheme;

        private String uriPrefix;

        Scheme(String scheme) {
            this.scheme = scheme;
            uriPrefix = scheme + "://";
        }

        public static Scheme ofUri(String resourceUri) {
            if (resourceUri != null) {
                // Checked in declaration order (FILE, ASSETS, UNKNOWN), and the first match wins.
                for (Scheme s : values()) {
                    if (s.belongsTo(resourceUri)) {
                        return s;
                    }
                }
            }
            return UNKNOWN;
        }

        public boolean belongsTo(String resourceUri) {
            return resourceUri.toLowerCase(Locale.US).startsWith(uriPrefix);
        }

        public String crop(String resourceUri) {
            if (!belongsTo(resourceUri)) {
                throw new IllegalArgumentException();
            }
            return resourceUri.substring(uriPrefix.length());
        }

    }
}
