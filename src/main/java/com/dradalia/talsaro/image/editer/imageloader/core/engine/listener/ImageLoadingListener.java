package com.dradalia.talsaro.image.editer.imageloader.core.engine.listener;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Told when the editor's image loader has decoded an image (with the view that shows it, or null).
 */
public interface ImageLoadingListener {
    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);
}
