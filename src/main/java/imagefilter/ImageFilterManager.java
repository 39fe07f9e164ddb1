/*
 * Wraps the shared MixFilterManager behind a lazily created singleton that checks arguments before
 * it forwards filtering and cancel calls to that manager. initializeLibrary raises a process-wide
 * counter, calls initData and then registers shader classes under "p:" keys. finalizeLibrary
 * lowers the counter and clears the manager's data and images and shuts down FilterTaskManager
 * only when the count reaches zero, so each initializeLibrary call should be paired with one
 * finalizeLibrary call. The loadFilters overloads check the JSON input and the resource URI, then
 * build filters through JSONFilterLoader.
 */
package imagefilter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.daum.mf.imagefilter.MixFilterManager;
import net.daum.mf.imagefilter.loader.JSONFilterLoader;
import net.daum.mf.imagefilter.loader.Filter;

import org.json.JSONObject;

import app.filter.BrightnessFilter;
import app.filter.ColorToneFilter;
import app.filter.ContrastFilter;
import app.filter.CurvesFilter;
import app.filter.GammaFilter;
import app.filter.HslAdjustFilter;
import app.filter.HueFilter;
import app.filter.InvertFilter;
import app.filter.LevelsFilter;
import app.filter.LightnessFilter;
import app.filter.Lookup512Filter;
import app.filter.LookupFilter;
import app.filter.MonochromeFilter;
import app.filter.SaturationFilter;
import app.filter.VibranceFilter;
import app.filter.VignetteCircleFilter;
import app.filter.VignetteRectFilter;
import app.filter.CustomShaderFilter;

import edge.EdgeFilter;

import app.imagefilter.FilterTaskManager;

import blend.AlphaBlend;
import blend.NormalBlend;
import blend.ColorBlend;
import blend.MultiplyBlend;
import blend.PinLightBlend;
import blend.VividLightBlend;
import blend.SoftLightBlend;
import blend.ColorBurnBlend;
import blend.ColorDodgeBlend;
import blend.ExclusionBlend;
import blend.HueBlend;
import blend.LightenBlend;
import blend.OverlayBlend;
import blend.ScreenBlend;
import blend.SubtractBlend;

import app.render.filters.GaussianBlurFilter;
import app.render.filters.SeparableGaussianBlurFilter;
import app.render.filters.MaskBlurFilter;
import app.render.filters.TiltShiftFilter;
import app.render.filters.MedianFilter;
import app.render.filters.MosaicFilter;
import app.render.filters.SharpenFilter;
import app.render.filters.BilateralFilter;
import app.render.filters.UnsharpFilter;

import kuwahara.KuwaharaFilter;
import kuwahara.GeneralizedKuwaharaFilter;
import kuwahara.AnisotropicKuwaharaFilter;
import kuwahara.SobelGradientShader;
import kuwahara.DirectionInfoFilter;

import shader.FilterShader;
import report.ErrorReport;
import listener.FilterListener;

public final class ImageFilterManager 
{
	/**
	 * Counts initializeLibrary calls not yet matched by finalizeLibrary, shared by the whole
	 * process because it is static. For example, two initializations followed by one finalize
	 * leave 1, so nothing is torn down.
	 */
	private static volatile AtomicInteger activeCount = new AtomicInteger(0);
	/**
	 * Used by the ImageView overload of filterAsyncWithImage; its callback ignores the filter,
	 * bitmap and error it receives.
	 */
	private FilterListener defaultListener;
	/**
	 * Volatile so that the double-checked locking in getInstance never hands another thread a
	 * partly built object.
	 */
	private static volatile ImageFilterManager instance = null;
	private MixFilterManager filterManager = null;
	
	/**
	 * Registers a class name string, not an instance, for each key; initializeLibrary calls it
	 * after initData, so it runs again on every initialization.
	 */
	private void registerShaders() {
		filterManager.addShader("p:basic", FilterShader.class.getName());
		filterManager.addShader("p:brightness", BrightnessFilter.class.getName());
		filterManager.addShader("p:colorBalance", ColorToneFilter.class.getName());
		filterManager.addShader("p:contrast", ContrastFilter.class.getName());
		filterManager.addShader("p:curve", CurvesFilter.class.getName());
		filterManager.addShader("p:hue", HueFilter.class.getName());
		filterManager.addShader("p:invert", InvertFilter.class.getName());
		filterManager.addShader("p:monochrome", MonochromeFilter.class.getName());
		filterManager.addShader("p:saturation", SaturationFilter.class.getName());
		filterManager.addShader("p:gamma", GammaFilter.class.getName());
		filterManager.addShader("p:level", LevelsFilter.class.getName());
		filterManager.addShader("p:vibrance", VibranceFilter.class.getName());
		filterManager.addShader("p:lightness", LightnessFilter.class.getName());
		filterManager.addShader("p:lookup", LookupFilter.class.getName());

		filterManager.addShader("p:colorBurn", ColorBurnBlend.class.getName());
		filterManager.addShader("p:colorDodge", ColorDodgeBlend.class.getName());
		filterManager.addShader("p:exclusion", ExclusionBlend.class.getName());
		filterManager.addShader("p:hueBlending", HueBlend.class.getName());
		filterManager.addShader("p:lighten", LightenBlend.class.getName());
		filterManager.addShader("p:overlay", OverlayBlend.class.getName());
		filterManager.addShader("p:screen", ScreenBlend.class.getName());
		filterManager.addShader("p:minus", SubtractBlend.class.getName());

		filterManager.addShader("p:basicBlend", NormalBlend.class.getName());
		filterManager.addShader("p:multiply", MultiplyBlend.class.getName());
		filterManager.addShader("p:pineLight", PinLightBlend.class.getName());
		filterManager.addShader("p:vividLight", VividLightBlend.class.getName());
		filterManager.addShader("p:colorBlend", ColorBlend.class.getName());
		filterManager.addShader("p:softLight", SoftLightBlend.class.getName());
		filterManager.addShader("p:alphaBlend", AlphaBlend.class.getName());

		filterManager.addShader("p:gaussianBlur", GaussianBlurFilter.class.getName());
		filterManager.addShader("p:separableGaussianBlur", SeparableGaussianBlurFilter.class.getName());
		filterManager.addShader("p:highPass", MaskBlurFilter.class.getName());
		filterManager.addShader("p:lensBlur", TiltShiftFilter.class.getName());
		filterManager.addShader("p:median", MedianFilter.class.getName());
		filterManager.addShader("p:mosaic", MosaicFilter.class.getName());
		filterManager.addShader("p:sharpening", SharpenFilter.class.getName());
		filterManager.addShader("p:surfaceBlur", BilateralFilter.class.getName());
		filterManager.addShader("p:edge", EdgeFilter.class.getName());
		filterManager.addShader("p:kuwahara", KuwaharaFilter.class.getName());
		filterManager.addShader("p:GKuwahara", GeneralizedKuwaharaFilter.class.getName());
		filterManager.addShader("p:AKuwahara", AnisotropicKuwaharaFilter.class.getName());
		filterManager.addShader("p:structureTensor", SobelGradientShader.class.getName());
		filterManager.addShader("p:directionInfo", DirectionInfoFilter.class.getName());
		filterManager.addShader("p:hsl", HslAdjustFilter.class.getName());
		
		filterManager.addShader("p:fragment", CustomShaderFilter.class.getName());
		filterManager.addShader("p:lookup512", Lookup512Filter.class.getName());
		
		filterManager.addShader("p:unsharp", UnsharpFilter.class.getName());
		
		filterManager.addShader("p:vignetteCircle", VignetteCircleFilter.class.getName());
		filterManager.addShader("p:vignetteRect", VignetteRectFilter.class.getName());
	}
	
	/**
	 * GLES 2.0 지원 여부 확인
	 */
	public static boolean canUseImageFilter(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo info = am.getDeviceConfigurationInfo();
		// reqGlEsVersion holds the major version in the upper 16 bits and the minor in the lower
		// 16, so 0x20000 means 2.0; for example 0x30000 (3.0) passes and 0x10001 (1.1) fails.
		return info.reqGlEsVersion >= 0x20000;
	}
	
	public static ImageFilterManager getInstance() {
		// This first check runs without the lock, so calls after creation don't synchronize.
		if (instance == null) {
            synchronized (ImageFilterManager.class)
            {
                // Checked again under the lock because two threads can both pass the outer check;
                // without it, each would build its own instance.
                if (instance == null)
                {
                    instance = new ImageFilterManager();
                }
            }
        }
		return instance;
	}
	
	/**
	 * Private so that instances come only from getInstance.
	 */
	private ImageFilterManager() 
	{
		defaultListener = new FilterListener() {
			@Override
			public void onFinishAsyncFiltering(Filter filter, Bitmap bitmap, ErrorReport error) {
				// do nothing
			}
		};
		// Every later call is forwarded to this library singleton.
		filterManager = MixFilterManager.getInstance();
	}
	
	public boolean cancelFiltering(View targetView)
	{
		// Rejects null here, before anything reaches the underlying manager.
		if (targetView == null) {
			throw new IllegalArgumentException("view is null");
		}
		
		return filterManager.cancelFiltering(targetView);
	}
	
	/**
	 * The result is routed to targetView, and the no-op default listener is used as the callback.
	 */
	public void filterAsyncWithImage(Bitmap source, Filter filter, float value, ImageView targetView)
	{
		filterAsyncWithImage(source, filter, value, targetView, defaultListener);
	}

	public void filterAsyncWithImage(Bitmap source, Filter filter, float value, FilterListener listener) {
		// Passes a null view so that only the listener receives the result.
		filterAsyncWithImage(source, filter, value, null, listener);
	}

	public void filterAsyncWithImage(Bitmap source, Filter filter, float value, ImageView targetView, FilterListener listener) 
	{
		// The null check must come first, because calling isRecycled on a null bitmap would throw
		// NullPointerException instead of the intended IllegalArgumentException.
		if (source == null) throw new IllegalArgumentException("bitmap is null");
		if (source.isRecycled()) throw new IllegalArgumentException("bitmap is recycled");
		if (filter == null) throw new IllegalArgumentException("filter is null");
		
		// Clamps the strength to 0..1 before forwarding: 1.7 becomes 1.0, -0.2 becomes 0.0, and
		// 0.4 is left unchanged.
		if (value > 1.0f)
			value = 1.0f;
		else if (value < 0.0f)
			value = 0.0f;
		
		filterManager.filterAsyncWithImage(source, filter, value, targetView, listener);
	}

	/**
	 * Returns the filtered bitmap directly; unlike the async path, value is forwarded without
	 * clamping.
	 */
	public Bitmap filterSyncWithImage(Bitmap source, Filter filter, float value) 
	{
		if (source == null) throw new IllegalArgumentException("bitmap is null");
		if (source.isRecycled()) throw new IllegalArgumentException("bitmap is recycled");
		if (filter == null) throw new IllegalArgumentException("filter is null");
		
		return filterManager.filterSyncWithImage(source, filter, value);
	}
	
	public void finalizeLibrary() 
	{
		// decrementAndGet is atomic, so when several callers finalize at the same time, only the
		// one that brings the count to exactly zero runs the teardown.
		if (activeCount.decrementAndGet() == 0) {
			filterManager.clearData();
			filterManager.clearImage();
			FilterTaskManager.getInstance().shutdown();
		}
	}

	public String getVersion() {
		return "3.5.11";
	}
	
	public void initializeLibrary(Context context) 
	{
		// The count is raised before initData, so it has already gone up even if initData throws.
		activeCount.incrementAndGet();
		filterManager.initData(context);
		registerShaders();
	}
	
	/**
	 * JSONObject 형식으로 구성된 필터 리스트 생성
	 * @throws IllegalArgumentException 필터 지정이 잘못된 경우 또는 resourceUri 값이 적합하지 않은 경우
	 */
	public List<Filter> loadFilters(JSONObject jsonObject, String resourceUri) {
		// One message-less IllegalArgumentException covers a null object, a null or empty URI, and
		// a URI whose scheme isValidResourceUriScheme rejects; TextUtils.isEmpty is true for both
		// null and "".
		if (jsonObject == null || TextUtils.isEmpty(resourceUri) || !MixFilterManager.isValidResourceUriScheme(resourceUri)) {
			throw new IllegalArgumentException();
		}
		
		// A new loader is built for each call, and invoke returns the resulting list.
		return new JSONFilterLoader(jsonObject, resourceUri).invoke();
	}
	
	/**
	 * JSON 문자열로 구성된 필터 리스트 생성
	 * @throws IllegalArgumentException 필터 지정이 잘못된 경우 또는 resourceUri 값이 적합하지 않은 경우
	 */
	public List<Filter> loadFilters(String jsonFilterString, String resourceUri) {
		// Same checks as the JSONObject overload, except that a null or empty JSON string is
		// rejected by isEmpty rather than by a null test.
		if (TextUtils.isEmpty(jsonFilterString) || TextUtils.isEmpty(resourceUri) || !MixFilterManager.isValidResourceUriScheme(resourceUri)) {
			throw new IllegalArgumentException();
		}
		
		// The raw string is passed through unparsed, so any parsing is left to JSONFilterLoader.
		return new JSONFilterLoader(jsonFilterString, resourceUri).invoke();
	}
}
