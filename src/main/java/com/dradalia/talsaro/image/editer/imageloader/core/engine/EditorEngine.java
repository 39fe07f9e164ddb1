/*
 * Loads an image through Glide using one shared instance. A DisplaySize and an ImageLoaderOptions
 * are turned into RequestOptions: a square override, cache flags, a pixel format, and a
 * center-crop with optional rounded corners. The finished bitmap goes into the view when that view
 * is an ImageView, and then to the listener. Either of these may be absent.
 */
package com.dradalia.talsaro.image.editer.imageloader.core.engine;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.image.editer.imageloader.core.engine.listener.ImageLoadingListener;
import com.dradalia.talsaro.image.editer.imageloader.util.DisplaySize;

/**
 * The photo editor's image loader (through Glide): decodes an image as a square thumbnail of the
 * display size with its rounded corners, shows it in the view given (if an ImageView) and tells the
 * listener.
 */
public class EditorEngine {
    private static final EditorEngine instance = new EditorEngine();

    public static EditorEngine getInstance() {
        return instance;
    }

    public void loadImage(final String imageUri, DisplaySize size, ImageLoaderOptions options,
                          final ImageLoadingListener listener, final View view) {
        // override(int) sets the same value for width and height, so the decode target is a
        // size×size square. The in-memory flag is inverted because Glide's option asks whether to
        // skip the cache.
        RequestOptions requestOptions = new RequestOptions()
                .override(size.getSize())
                .skipMemoryCache(!options.cacheInMemory)
                .diskCacheStrategy(options.cacheOnDisk ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                .format(options.bitmapConfig == Bitmap.Config.RGB_565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);
        // CenterCrop runs first so the corners are rounded on the final square. With radius 0, or
        // a negative radius, only the crop is applied.
        requestOptions = size.getRadius() > 0
                ? requestOptions.transform(new CenterCrop(), new RoundedCorners(size.getRadius()))
                : requestOptions.transform(new CenterCrop());
        // The request is tied to the application context, not to the view, so it is not cancelled
        // along with the view's lifecycle.
        Glide.with(MyApp.get()).asBitmap().load(imageUri).apply(requestOptions).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // A null view or a view of any other type fails instanceof, so the bitmap only
                // reaches the listener.
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageBitmap(resource);
                }
                if (listener != null) {
                    listener.onLoadingComplete(imageUri, view, resource);
                }
            }

            // The target keeps no reference to the bitmap, so there is nothing to release when the
            // load is cleared.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
