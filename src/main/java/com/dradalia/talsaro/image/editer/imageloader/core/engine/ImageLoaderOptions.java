package com.dradalia.talsaro.image.editer.imageloader.core.engine;

import android.graphics.Bitmap;

/**
 * How the editor's image loader decodes an image: whether it caches it in memory and on disk and
 * the bitmap's pixel format. (EXIF rotation is always applied.)
 */
public class ImageLoaderOptions {
    final boolean cacheInMemory;
    final boolean cacheOnDisk;
    final Bitmap.Config bitmapConfig;

    private ImageLoaderOptions(ImageLoaderOptionsBuilder builder) {
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
        bitmapConfig = builder.bitmapConfig;
    }

    public static class ImageLoaderOptionsBuilder {
        private boolean cacheInMemory;
        private boolean cacheOnDisk;
        private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

        public ImageLoaderOptionsBuilder cacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public ImageLoaderOptionsBuilder cacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        /** Glide applies the EXIF rotation of every image it decodes. */
        public ImageLoaderOptionsBuilder considerExifParams(boolean considerExifParams) {
            return this;
        }

        public ImageLoaderOptionsBuilder bitmapConfig(Bitmap.Config bitmapConfig) {
            this.bitmapConfig = bitmapConfig;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
