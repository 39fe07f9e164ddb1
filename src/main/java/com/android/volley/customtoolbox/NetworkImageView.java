/*
 * Loads pictures by URL or path through the shared ImageLoader and records in currentUrl the URL
 * that is loading or shown, so that a repeat request can be skipped. Each loading listener sets
 * currentUrl when loading starts or completes and clears it on failure or cancellation. Direct
 * setImage calls, cancelDisplayTask and reset clear it too. The layout size declared in XML is
 * kept so that reset can restore it after subclasses or setResize change the layout params.
 */
package com.android.volley.customtoolbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.StringUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;

public class NetworkImageView extends AppCompatImageView {
	protected String currentUrl;
	private int defaultWidth;
	private int defaultHeight;

	public NetworkImageView(Context context) {
		super(context);
	}

	public NetworkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readLayoutAttributes(attrs);
	}

	public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readLayoutAttributes(attrs);
	}

	/**
	 * Reads layout_width and layout_height from the XML; when they are missing, width defaults to
	 * -1 (match_parent) and height to -2 (wrap_content). The one-argument constructor skips this,
	 * leaving both at 0.
	 */
	private void readLayoutAttributes(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					new int[] { android.R.attr.layout_width,
							android.R.attr.layout_height });
			defaultWidth = a.getLayoutDimension(0, -1);
			defaultHeight = a.getLayoutDimension(1, -2);
		}
	}

	/**
	 * Requires layout params to be present, as after the view is added to a parent; with none, the
	 * field writes throw a NullPointerException.
	 */
	protected void setLayoutSize(int width, int height) {
		ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		this.setLayoutParams(layoutParams);
	}

	/**
	 * Clears the URL first so that a later request for the same URL is not skipped as already
	 * shown.
	 */
	public void cancelDisplayTask() {
		this.currentUrl = null;
		ImageLoader.getInstance().cancelDisplayTask(this);
	}

	/**
	 * Restores the XML size, forgets the URL and removes the picture, so a recycled view starts
	 * empty.
	 */
	public void reset() {
		setLayoutSize(defaultWidth, defaultHeight);
		currentUrl = null;
		setImageDrawable(null);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		this.currentUrl = null;
		super.setImageBitmap(bm);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		this.currentUrl = null;
		super.setImageDrawable(drawable);
	}

	public void setImageFile(File bitmapFile) {
		// Set the Bitmap data to the ImageView
		if (bitmapFile != null) {
			try {
				// Decoding errors are caught and printed; a file that cannot be decoded yields a
				// null bitmap, which clears the image.
				setImageBitmap(BitmapFactory.decodeFile(bitmapFile.getAbsolutePath()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void setImageResource(int resId) {
		this.currentUrl = null;
		super.setImageResource(resId);
	}

	@Override
	public void setImageURI(Uri uri) {
		this.currentUrl = null;
		super.setImageURI(uri);
	}

	public void setImageUrl(String url, DisplayImageOptions options) {
		setImageUrl(url, options, null);
	}

	public void setImageUrl(String url, DisplayImageOptions options, ProgressBar pbGonIfAbsentOrVisibleIfLoading)
	{
		if (StringUtil.isNotNull(url))
		{
			File localFile = new File(url);
			if (!url.startsWith("http") && localFile.exists())
				url = "file://" + url;

			if (url.equals(currentUrl))
				return;
		}

		ImageLoader.getInstance().displayImage(url, this, options, new ImageLoadingListener(){
			@Override
			public void onLoadingCancelled(String url, View v)
			{
				currentUrl = null;
			}

			@Override
			public void onLoadingComplete(String url, View arg1, Bitmap arg2)
			{				
				currentUrl = url;					 							 
			}

			@Override
			public void onLoadingFailed(String url, View v, FailReason reason)
			{
				currentUrl = null;
			}

			@Override
			public void onLoadingStarted(String url, View v)
			{
				currentUrl = url;
			}});
	}

	public void setImageUrl(String url, DisplayImageOptions options, ProgressBar pbGonIfAbsentOrVisibleIfLoading, final ImageLoadingListener listener)
	{
		if (StringUtil.isNotNull(url))
		{
			File localFile = new File(url);
			if (!url.startsWith("http") && localFile.exists())
				url = "file://" + url;

			if (url.equals(currentUrl))
			{
				// A repeated URL still reports completion to the caller at once, so the caller
				// hears of it even though no load runs. It passes the shown bitmap when the
				// drawable is a BitmapDrawable, and null otherwise.
				if (listener != null)
					listener.onLoadingComplete(currentUrl, this, getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) getDrawable()).getBitmap() : null);
				return;
			}
		}

		// The wrapper listener updates currentUrl before forwarding each event to the caller's
		// listener, if there is one.
		ImageLoader.getInstance().displayImage(url, this, options, new ImageLoadingListener(){
			@Override
			public void onLoadingCancelled(String url, View v)
			{
				currentUrl = null;
				if (listener != null)
					listener.onLoadingCancelled(url, v);
			}

			@Override
			public void onLoadingComplete(String url, View arg1, Bitmap arg2)
			{				
				currentUrl = url;
				if (listener != null)
					listener.onLoadingComplete(url, arg1, arg2);
			}

			@Override
			public void onLoadingFailed(String url, View v, FailReason reason)
			{
				currentUrl = null;
				if (listener != null)
					listener.onLoadingFailed(url, v, reason);
			}

			@Override
			public void onLoadingStarted(String url, View v)
			{
				currentUrl = url;
				if (listener != null)
					listener.onLoadingStarted(url, v);
			}});
	}

	/**
	 * Unlike the other URL setters, this one has no repeat check and starts a load on every call;
	 * on completion the layout is resized to the bitmap through setResize.
	 */
	public void setImageUrl(String url, final float ratio, DisplayImageOptions options) {
		ImageLoader.getInstance().displayImage(url, this, options, new ImageLoadingListener() {
			@Override
			public void onLoadingCancelled(String url, View v) {
				currentUrl = null;
			}

			@Override
			public void onLoadingComplete(String url, View arg1, Bitmap arg2) {
				setResize(arg2, ratio);
				currentUrl = url;
			}

			@Override
			public void onLoadingFailed(String url, View v, FailReason reason) {
				currentUrl = null;
			}

			@Override
			public void onLoadingStarted(String url, View v) {
				currentUrl = url;
			}
		});
	}

	/**
	 * Loads the thumbnail only when an access key is present; otherwise a null URL is passed with
	 * the same thumbnail options.
	 */
	public void setImageUrl(ImageInfo imageInfo) {
		if (imageInfo != null && imageInfo.access_key != null)
			setImageUrl(imageInfo.getThumbnailUrl(), MyApp.mDIOThumbPhoto);
		else
			setImageUrl(null, MyApp.mDIOThumbPhoto);
	}

	/**
	 * No display options are passed here, so the loader's defaults apply.
	 */
	public void setImageUrl(String url, final float ratio, final ImageLoadingListener listener) {
		ImageLoader.getInstance().displayImage(url, this, new ImageLoadingListener() {
			@Override
			public void onLoadingCancelled(String url, View v) {
				currentUrl = null;
				if (listener != null)
					listener.onLoadingCancelled(url, v);
			}

			@Override
			public void onLoadingComplete(String url, View arg1, Bitmap arg2) {
				setResize(arg2, ratio);
				currentUrl = url;
				if (listener != null)
					listener.onLoadingComplete(url, arg1, arg2);
			}

			@Override
			public void onLoadingFailed(String url, View v, FailReason reason) {
				currentUrl = null;
				if (listener != null)
					listener.onLoadingFailed(url, v, reason);
			}

			@Override
			public void onLoadingStarted(String url, View v) {
				currentUrl = url;
				if (listener != null)
					listener.onLoadingStarted(url, v);
			}
		});
	}

	/**
	 * Rescales the bitmap from the given density to the screen's: with screen density 3.0, ratio
	 * 2.0 and a 200x100 bitmap, the layout becomes 300x150. When the two densities match, or the
	 * metrics or the bitmap are missing, the layout is left as is.
	 */
	public void setResize(Bitmap bitmap, float ratio) {
		DisplayMetrics dispMetrics = DeviceUtil.mDispMetrics;
		if (dispMetrics != null && bitmap != null) {
			float dispRatio = dispMetrics.density;

			if (ratio != dispRatio) {
				ViewGroup.LayoutParams lps = getLayoutParams();
				lps.width = (int)(bitmap.getWidth() * dispRatio / ratio);
				lps.height = (int)(bitmap.getHeight() * dispRatio / ratio);
				setLayoutParams(lps);
			}
		}
	}

	/**
	 * Hands a file URI to the loader without updating currentUrl.
	 */
	public void setThumbnailFromVideoFile(String path, DisplayImageOptions options) {
		File videoFile = new File(path);
		Uri contentUri = Uri.fromFile(videoFile);
		ImageLoader.getInstance().displayImage(contentUri.toString(), this, options); 
	}

	/**
	 * Fetches the MediaStore micro thumbnail for the given video id; setting it through
	 * setImageBitmap clears currentUrl.
	 */
	public void setVideoThumbnail(int id) {
		Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(MyApp.get().getContentResolver(), id, MediaStore.Video.Thumbnails.MICRO_KIND, null); 
		setImageBitmap(bitmap);
	}
}
