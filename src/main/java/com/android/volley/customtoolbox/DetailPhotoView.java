/*
 * Extends the URL-loading image view with an optional mode that resizes its layout to fit the
 * image. When the double-size flag is set, setImageUrl first sizes the layout from the caller's
 * view width and the known original dimensions. When loading completes, it works out width and
 * height again from the drawable now shown and resizes if they differ. The flag must be set before
 * setImageUrl to take effect, and reset clears it along with the inherited size and URL state.
 */
package com.android.volley.customtoolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.dradalia.talsaro.util.DeviceUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;

public class DetailPhotoView extends NetworkImageView {
	/**
	 * Turns on the layout resizing in setImageUrl; it is read both when loading starts and in the
	 * completion callback.
	 */
	private boolean doubleSizeImageView = false;
	
	public DetailPhotoView(Context context) {
		super(context);
	}
	
	public DetailPhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public DetailPhotoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	

	/**
	 * Scales the current drawable's intrinsic size to the given width; with no drawable both sizes
	 * stay 0 and the half-width fallback in scaledHeight applies.
	 */
	private int heightForWidth(int width) {
		Drawable d = getDrawable();
		int origWidth=0, origHeight=0;
		if (d != null) {
			origWidth =d.getIntrinsicWidth();
			origHeight=d.getIntrinsicHeight();
		}
		return scaledHeight(width, origWidth, origHeight);
	}

	/**
	 * Keeps the original aspect ratio, e.g. width 600 with a 400x300 original gives 300*600/400 =
	 * 450; an unknown size gives 600*0.5 = 300.
	 */
	private int scaledHeight(int width, int origWidth, int origHeight) {
		if (origHeight < 1 || origWidth < 1 || origHeight < 1){
			return (int) (width * 0.5);
		}
		else{
			return (origHeight * width) / origWidth;
		}
	}

	/**
	 * Applies clampWidth to the given width, using the intrinsic width of the drawable currently
	 * shown, or 0 when there is none.
	 */
	private int widthLimit(int width) {
		Drawable d = getDrawable();
		int origWidth =0;
		if (d != null) {
			origWidth =d.getIntrinsicWidth();
		}
		return clampWidth(MeasureSpec.getSize(width), origWidth);
	}

	/**
	 * Lets a small image grow to at most twice its width without passing the limit: with width
	 * 600, an original 200 wide gives 400, one 400 wide gives 600, and 800 or an unknown 0 keeps
	 * 600.
	 */
	private int clampWidth(int width, int origWidth) {
		return (origWidth > 0 && origWidth<=width) ? Math.min(origWidth * 2, width) : width;
	}


	@Override
	public void reset() {
		super.reset();
		doubleSizeImageView = false;		
	}

	public void setDoubleSizeImageView(boolean doubleSizeImageView) {
		this.doubleSizeImageView = doubleSizeImageView;
	}

	public void setImageUrl(String url, DisplayImageOptions options, ProgressBar pbGonIfAbsentOrVisibleIfLoading, final int viewWidth, final int origWidth, final int origHeight)
	{
		if (StringUtil.isNotNull(url))
		{
			File localFile = new File(url);
			if (!url.startsWith("http") && localFile.exists())
			{
				url = "file://" + url;
			}

			// The resolved URL matches the one loading or shown, so no new load starts and the
			// layout is left as is.
			if (url.equals(this.currentUrl))
			{
				return;
			}
		}

		// Precomputed size for the mode: with viewWidth 600 and a 200x100 original, width is 400
		// and height 300, the height being scaled from the uncapped viewWidth; without all three
		// values the screen size is used instead.
		final int targetWidth = doubleSizeImageView ? ((viewWidth > 0 && origWidth > 0 && origHeight > 0) ? clampWidth(viewWidth, origWidth):(viewWidth > 0 ? viewWidth:DeviceUtil.mScreenWidth)):0; // doubleSizeImageView: to enlarge or shrink side size.
		final int targetHeight = doubleSizeImageView ? ((viewWidth > 0 && origWidth > 0 && origHeight > 0) ? scaledHeight(viewWidth, origWidth, origHeight):DeviceUtil.mScreenHeight):0;
		if (doubleSizeImageView) {
			setLayoutSize(targetWidth, targetHeight);
		} 

		ImageLoader.getInstance().displayImage(url, this, options, new ImageLoadingListener(){
			@Override
			public void onLoadingCancelled(String url, View v)
			{
				DetailPhotoView.this.currentUrl = null;
			}

			@Override
			public void onLoadingComplete(final String url, View arg1, Bitmap arg2)
			{				
				DetailPhotoView.this.currentUrl = url;
				// An empty URL completes with no bitmap; the size set before loading stays.
				if (doubleSizeImageView && arg2 != null){
					final int bmpWidth = arg2.getWidth();
					final int bmpHeight = arg2.getHeight();
					int measureWidth = getMeasuredWidth();
					if (bmpWidth > 0 && bmpHeight > 0){
						// Recomputed from the drawable actually displayed; a zero result falls
						// back to the caller's viewWidth.
						final int resizedWidth = widthLimit(getMeasuredWidth());
						final int realWidth = (resizedWidth == 0) ? viewWidth:resizedWidth; 
						final int realHeight = heightForWidth(realWidth);

						// Resizes only when the measured width differs from the precomputed width
						// or the recomputed height differs from the precomputed height.
						if (targetWidth != measureWidth || targetHeight != realHeight) {
							AppLog.i("<dbg>", "onLoadingComplete="+url+"measureWith="+measureWidth+" resizeWidth="+realWidth+" resizeHeight="+realHeight); 
							setLayoutSize(realWidth, realHeight);
						}
					}
					else{
						// A bitmap reporting no positive size keeps the measured width with a
						// fixed height of 200 pixels.
						setLayoutSize(measureWidth, 200);
					}
				}
			}

			@Override
			public void onLoadingFailed(String url, View v, FailReason reason)
			{
				DetailPhotoView.this.currentUrl = null;
			}

			@Override
			public void onLoadingStarted(String url, View v)
			{
				DetailPhotoView.this.currentUrl = url;
			}});
	}
}
