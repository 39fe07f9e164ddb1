/*
 * Extends the network image view with a double-size mode in which the layout size follows the
 * image. When the mode is on, setImageUrl reserves a layout size from the caller's width and the
 * image's known dimensions before loading. Once the loader completes, it recomputes the size from
 * the displayed drawable and applies it only if it differs. URL tracking mirrors the base class,
 * and reset turns the mode back off.
 */
package com.android.volley.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import logging.AppLog;
import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.io.File;

public class DetailPhotoView extends NetworkImageView
{
	public DetailPhotoView(Context context)
	{
		super(context);
	}

	public DetailPhotoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public DetailPhotoView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/**
	 * Read through the outer instance when loading completes, so a reset before then skips the
	 * post-load resize.
	 */
	private boolean doubleSize = false;

	/**
	 * MeasureSpec.getSize extracts the pixel size, which is then clamped against the drawable's
	 * intrinsic width; with no drawable the width counts as 0 and the size is returned unchanged.
	 */
	private int resolveWidth(int measureWidth) {
		Drawable mDrawable = getDrawable();
		int mImageWidth = 0;

		if (mDrawable != null) {
			mImageWidth = mDrawable.getIntrinsicWidth();
		}

		return clampDoubleSize(View.MeasureSpec.getSize(measureWidth), mImageWidth);
	}

	// Up to twice the image width, never wider than the available width
	private int clampDoubleSize(int measureWidth, int imageWidth) {
		// Unknown or oversized images fill the width; with 1080 available, a 400-wide image gives
		// 800, 600 gives 1080 and 1200 gives 1080.
		if (imageWidth <= 0 || imageWidth > measureWidth) {
			return measureWidth;
		}

		return Math.min(imageWidth * 2, measureWidth);
	}

	/**
	 * Keeps the image's aspect ratio at the given width and falls back to half the width; width
	 * 800 and a 400 by 300 image give 600.
	 */
	private int computeHeight(int width, int imageWidth, int imageHeight) {
		if (imageHeight < 1) {
			return (int) (width * 0.5);
		}

		if (imageWidth < 1 || imageHeight < 1) {
			return (int) (width * 0.5);
		}

		return imageHeight * width / imageWidth;
	}

	private int resolveHeight(int measureWidth) {
		Drawable mDrawable = getDrawable();
		int mImageWidth = 0;
		int mImageHeight = 0;

		if (mDrawable != null) {
			mImageWidth = mDrawable.getIntrinsicWidth();
			mImageHeight = mDrawable.getIntrinsicHeight();
		}

		return computeHeight(measureWidth, mImageWidth, mImageHeight);
	}

	public void setDoubleSizeImageView(boolean doubleSize) {
		this.doubleSize = doubleSize;
		return;
	}

	public void setImageUrl(String url, DisplayImageOptions options, final ProgressBar progressBar, final int width,
		                       final int imageWidth, final int imageHeight)
	{
		if (StringUtil.isNotNull(url)) {
			File file = new File(url);
			url = url.startsWith("http") || !file.exists() ? url : "file://" + url;

			if(url.equals(this.url)) {
				return;
			}
		}

		int resize_width = 0;
		int resize_height = 0;
		if (doubleSize) {
			// Height is scaled against the full width argument, not the clamped width: width 1080
			// and a 400 by 300 image reserve 800 by 810.
			if (width > 0 && imageWidth > 0 && imageHeight > 0) {
				resize_width = clampDoubleSize(width, imageWidth);
				resize_height = computeHeight(width, imageWidth, imageHeight);
			} else {
				// Without usable dimensions, the screen size fills in for whatever was not given.
				resize_width = width > 0 ? width : DeviceUtil.mScreenWidth;
				resize_height = DeviceUtil.mScreenHeight;
			}

			setLayoutSize(resize_width, resize_height);
		}

		final int expectedWidth = resize_width;
		final int expectedHeight = resize_height;

		ImageLoader.getInstance().displayImage(url, this, options, new ImageLoadingListener()
		{
			@Override
			public void onLoadingStarted(String imageUri, View view)
			{
				DetailPhotoView.this.url = imageUri;
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason)
			{
				DetailPhotoView.this.url = null;
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
			{
				DetailPhotoView.this.url = imageUri;

				// An empty URL completes with no bitmap; the size reserved before loading stays.
				if (DetailPhotoView.this.doubleSize && loadedImage != null) {
					int bitmapWidth = loadedImage.getWidth();
					int bitmapHeight = loadedImage.getHeight();
					int measureWidth = getMeasuredWidth();

					if (bitmapWidth <= 0 || bitmapHeight <= 0) {
						setLayoutSize(measureWidth, 200);
						return;
					}

					int currentWidth = resolveWidth(getMeasuredWidth());
					// The measured width is 0 before the first measure pass, so the caller's width
					// is used.
					if (currentWidth == 0)
					{
						currentWidth = width;
					}
					int currentHeight = resolveHeight(currentWidth);

					// The reserved width is compared with the measured width and the reserved
					// height with the recomputed one; if both match, no new layout is requested.
					if(expectedWidth == measureWidth && expectedHeight == currentHeight) {
						return;
					}

					AppLog.i("<daem0n>", "onLoadingComplete=" + imageUri + "measureWith=" + measureWidth + " resizeWidth=" + currentWidth + " resizeHeight=" + currentHeight);

					setLayoutSize(currentWidth, currentHeight);
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view)
			{
				DetailPhotoView.this.url = null;
			}
		});
	}

	@Override
	public void reset()
	{
		// The base reset restores the XML size and clears the URL and image first.
		super.reset();
		doubleSize = false;
	}
}
