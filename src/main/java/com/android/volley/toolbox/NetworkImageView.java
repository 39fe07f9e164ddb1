/*
 * Wraps an ImageView around the Universal Image Loader singleton and records in url which address
 * is loading or shown. Each setImageUrl overload passes a listener that sets url on start and
 * completion and clears it on failure or cancellation. Direct setImage calls and cancelDisplayTask
 * also clear it. The overloads that normalize paths use url to skip reloading an unchanged
 * address. reset restores the XML layout size captured at construction.
 */
package com.android.volley.toolbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.io.File;

/**
 * Handles fetching an image from a URL as well as the life-cycle of the
 * associated request.
 */
public class NetworkImageView extends ImageView
{
	// url이 동일하다면 setImage를 하지 않는다.
	protected String url;

	/**
	 * This constructor skips initLayout, so the saved layout sizes stay 0 and reset applies 0 by
	 * 0.
	 */
	public NetworkImageView(Context context)
	{
		super(context);
	}

	public NetworkImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initLayout(attrs);
	}

	public NetworkImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initLayout(attrs);
	}

	/**
	 * These hold layout_width and layout_height from XML and may be MATCH_PARENT or WRAP_CONTENT
	 * constants rather than pixels.
	 */
	private int layoutWidthRes;
	private int layoutHeightRes;
	private void initLayout(AttributeSet attrs){
		if(attrs==null) return;
		TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{
			android.R.attr.layout_width,
			android.R.attr.layout_height
		});

		// A missing width reads as MATCH_PARENT and a missing height as WRAP_CONTENT.
		layoutWidthRes = a.getLayoutDimension(0, ViewGroup.LayoutParams.MATCH_PARENT);
		// Width is read from index 0 and height from index 1.
		layoutHeightRes = a.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Drawables that are not bitmaps fall back to the view's drawing cache.
	 */
	private Bitmap currentBitmap()
	{
		Drawable d = getDrawable();
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : getDrawingCache();
	}

	/**
	 * Clearing url lets a later call with the same address load again instead of being skipped.
	 */
	public void cancelDisplayTask()
	{
		url = null;
		ImageLoader.getInstance().cancelDisplayTask(this);
	}

	public void setVideoThumbnail(int id)
	{
		setImageBitmap(MediaStore.Video.Thumbnails.getThumbnail(MyApp.get().getContentResolver(), id, MediaStore.Video.Thumbnails.MICRO_KIND, null));
	}

	public void setThumbnailFromVideoFile(String path, DisplayImageOptions mDIOSmallPhotoL) {
		// No listener is passed, so this load never updates url.
		ImageLoader.getInstance()
			.displayImage(Uri.fromFile(new File(path)).toString(), this, mDIOSmallPhotoL);
	}

	public void setImageUrl(final String url, DisplayImageOptions options)
	{
		setImageUrl(url, options, null);
	}

	public void setImageFile(File file)
	{
		if (file == null)
			return;
		try
		{
			// Decodes on the calling thread; a file that cannot be decoded yields null, which
			// clears the image, and any exception is printed and swallowed.
			setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void setImageUrl(final ImageInfo imageInfo)
	{
		// Without an access key the loader gets a null URL, which skips the duplicate check.
		if(imageInfo!=null && imageInfo.access_key!=null) {
			setImageUrl(imageInfo.getThumbnailUrl(), MyApp.mDIOThumbPhoto);
		} else {
			setImageUrl(null, MyApp.mDIOThumbPhoto);
		}
	}

	public void setImageUrl(String url, DisplayImageOptions options, final ProgressBar progressBar)
	{
		if (StringUtil.isNotNull(url)) {
			File file = new File(url);
			url = url.startsWith("http") || !file.exists() ? url : "file://" + url;
			if(url.equals(this.url)) {
				return;
			}
		}

		ImageLoader.getInstance().displayImage(url, this, options, new ImageLoadingListener()
		{
			@Override
			public void onLoadingStarted(String imageUri, View view)
			{
				// Set when loading starts, so a repeat call during the load is already skipped.
				NetworkImageView.this.url = imageUri;
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason)
			{
				// Failure and cancellation clear url so the same address can be retried.
				NetworkImageView.this.url = null;
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
			{
				NetworkImageView.this.url = imageUri;
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view)
			{
				NetworkImageView.this.url = null;
			}
		});
	}
	
	public void setImageUrl(String url, DisplayImageOptions options, final ProgressBar progressBar, final ImageLoadingListener listener)
	{
		if (StringUtil.isNotNull(url)) {
			File file = new File(url);
			url = url.startsWith("http") || !file.exists() ? url : "file://" + url;
			if(url.equals(this.url)) {
				if(listener != null) {
					// A repeated URL still reports completion, but with the bitmap currently shown
					// instead of a fresh one.
					listener.onLoadingComplete(this.url, NetworkImageView.this, currentBitmap());
				}
				return;
			}
		}

		ImageLoader.getInstance().displayImage(url, this, options, new ImageLoadingListener()
		{
			@Override
			public void onLoadingStarted(String imageUri, View view)
			{
				// url is updated before the caller's listener runs, so the listener already sees
				// the new state.
				NetworkImageView.this.url = imageUri;
				if(listener != null) {
					listener.onLoadingStarted(imageUri, view);
				}
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason)
			{
				NetworkImageView.this.url = null;
				if(listener != null) {
					listener.onLoadingFailed(imageUri, view, failReason);
				}
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
			{
				NetworkImageView.this.url = imageUri;
				if(listener != null) {
					listener.onLoadingComplete(imageUri, view, loadedImage);
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view)
			{
				NetworkImageView.this.url = null;
				if(listener != null) {
					listener.onLoadingCancelled(imageUri, view);
				}
			}
		});
	}

	/**
	 * The scale overloads neither normalize paths nor skip a repeated URL.
	 */
	public void setImageUrl(String url, final float scale, DisplayImageOptions options)
	{
		ImageLoader.getInstance().displayImage(url, this, options, new ImageLoadingListener()
		{
			@Override
			public void onLoadingStarted(String imageUri, View view)
			{
				NetworkImageView.this.url = imageUri;
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason)
			{
				NetworkImageView.this.url = null;
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
			{
				setResize(loadedImage, scale);
				NetworkImageView.this.url = imageUri;
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view)
			{
				NetworkImageView.this.url = null;
			}
		});
	}

	public void setImageUrl(String url, final float scale, final ImageLoadingListener listener)
	{
		// No display options are passed, so the loader's defaults apply.
		ImageLoader.getInstance().displayImage(url, this, new ImageLoadingListener()
		{
			@Override
			public void onLoadingStarted(String imageUri, View view)
			{
				NetworkImageView.this.url = imageUri;
				if(listener != null)
				{
					listener.onLoadingStarted(imageUri, view);
				}
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason)
			{
				NetworkImageView.this.url = null;
				if(listener != null)
				{
					listener.onLoadingFailed(imageUri, view, failReason);
				}
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
			{
				setResize(loadedImage, scale);
				NetworkImageView.this.url = imageUri;

				if(listener != null)
				{
					listener.onLoadingComplete(imageUri, view, loadedImage);
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view)
			{
				NetworkImageView.this.url = null;
				if(listener != null)
				{
					listener.onLoadingCancelled(imageUri, view);
				}
			}
		});
	}

	@Override
	public void setImageResource(int resId)
	{
		// A directly set image replaces any loaded one, so url is dropped and a later setImageUrl
		// with the old address still loads.
		url = null;
		super.setImageResource(resId);
	}

	@Override
	public void setImageURI(Uri uri)
	{
		url = null;
		super.setImageURI(uri);
	}

	@Override
	public void setImageDrawable(Drawable drawable)
	{
		url = null;
		super.setImageDrawable(drawable);
	}

	@Override
	public void setImageBitmap(Bitmap bm)
	{
		url = null;
		super.setImageBitmap(bm);
	}

	public void setResize(Bitmap bitmap, float scale)
	{
		// Without display metrics or a bitmap, or when scale equals the density, the layout is
		// left alone.
		if (DeviceUtil.mDispMetrics == null || bitmap == null)
			return;

		float density = DeviceUtil.mDispMetrics.density;
		if (scale == density)
			return;

		// The view must already have layout params; a 300 by 200 bitmap at density 3 and scale 2
		// gives 450 by 300.
		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.width = (int) (bitmap.getWidth() * density / scale);
		lp.height = (int) (bitmap.getHeight() * density / scale);
		setLayoutParams(lp);
	}

	protected void setLayoutSize(int width, int height)
	{
		// Needs existing layout params too; setLayoutParams requests a new layout.
		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.width = width;
		lp.height = height;
		setLayoutParams(lp);
	}

	public void reset()
	{
		// Restores the XML sizes before clearing the image; setImageDrawable(null) clears url as
		// well.
		setLayoutSize(layoutWidthRes, layoutHeightRes);
		url = null;
		setImageDrawable(null);
	}
}
