package com.dradalia.talsaro.core.ImageProcessing.java;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

/**
 * The photo editor's quick filters. Each one works pixel by pixel on the CPU and returns a new
 * bitmap of the source's size; the source is left as it is, and alpha is kept.
 */
public final class KNFilters {
    public enum FilterType {
        FILTER_NONE, FILTER_BLACK_WHITE, FILTER_SEPIA, FILTER_SNOW, FILTER_VIVID, FILTER_OLD_PHOTO
    }

    private interface PixelFilter {
        int apply(int color, int x, int y, int width, int height);
    }

    private KNFilters() {
    }

    private static Bitmap filter(Bitmap source, PixelFilter pixelFilter) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                pixels[i] = pixelFilter.apply(pixels[i], x, y, width, height);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }

    private static double luminance(int color) {
        return 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
    }

    private static int sepia(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(Color.alpha(color),
                clamp(0.393 * r + 0.769 * g + 0.189 * b),
                clamp(0.349 * r + 0.686 * g + 0.168 * b),
                clamp(0.272 * r + 0.534 * g + 0.131 * b));
    }

    /** Grey of the pixel's luminance. */
    public static Bitmap applyBlackWhiteFilter(Bitmap source) {
        return filter(source, (color, x, y, w, h) -> {
            int grey = clamp(luminance(color));
            return Color.argb(Color.alpha(color), grey, grey, grey);
        });
    }

    /** The brown tone of old prints. */
    public static Bitmap applySepiaFilter(Bitmap source) {
        return filter(source, (color, x, y, w, h) -> sepia(color));
    }

    /** Colours one and a half times as far from their grey. */
    public static Bitmap applyVividFilter(Bitmap source) {
        return filter(source, (color, x, y, w, h) -> {
            double grey = luminance(color);
            return Color.argb(Color.alpha(color),
                    clamp(grey + (Color.red(color) - grey) * 1.5),
                    clamp(grey + (Color.green(color) - grey) * 1.5),
                    clamp(grey + (Color.blue(color) - grey) * 1.5));
        });
    }

    /** White flakes: a pixel turns white when each of its channels is above a random level, so light areas take more snow. */
    public static Bitmap applySnowFilter(Bitmap source) {
        Random random = new Random();
        return filter(source, (color, x, y, w, h) -> {
            int threshold = random.nextInt(256);
            boolean flake = Color.red(color) > threshold && Color.green(color) > threshold
                    && Color.blue(color) > threshold;
            return flake ? Color.argb(Color.alpha(color), 255, 255, 255) : color;
        });
    }

    /** Faded sepia, darker towards the corners. */
    public static Bitmap applyOldPhotoFilter(Bitmap source) {
        return filter(source, (color, x, y, w, h) -> {
            int toned = sepia(color);
            double dx = (x + 0.5) / w - 0.5;
            double dy = (y + 0.5) / h - 0.5;
            double shade = 1 - (dx * dx + dy * dy);
            return Color.argb(Color.alpha(color),
                    clamp((30 + 0.8 * Color.red(toned)) * shade),
                    clamp((30 + 0.8 * Color.green(toned)) * shade),
                    clamp((30 + 0.8 * Color.blue(toned)) * shade));
        });
    }
}
