package com.dradalia.talsaro.core.ImageProcessing.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KNFiltersTest {
    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Black and white gives each pixel the grey of its luminance, on a copy. */
    @Test
    public void blackWhiteGivesTheLuminanceGrey() {
        Bitmap source = filled(2, 2, Color.rgb(200, 100, 50));

        Bitmap result = KNFilters.applyBlackWhiteFilter(source);

        assertEquals(Color.rgb(124, 124, 124), result.getPixel(1, 1));
        assertEquals(Color.rgb(200, 100, 50), source.getPixel(1, 1));
    }

    /** Sepia tones a grey brown: red over green over blue. */
    @Test
    public void sepiaTonesBrown() {
        assertEquals(Color.rgb(135, 120, 94), KNFilters.applySepiaFilter(filled(1, 1, Color.rgb(100, 100, 100))).getPixel(0, 0));
    }

    /** Vivid pushes a colour away from its grey and leaves a grey as it is. */
    @Test
    public void vividSpreadsColoursFromTheirGrey() {
        assertEquals(Color.rgb(235, 85, 85), KNFilters.applyVividFilter(filled(1, 1, Color.rgb(200, 100, 100))).getPixel(0, 0));
        assertEquals(Color.rgb(90, 90, 90), KNFilters.applyVividFilter(filled(1, 1, Color.rgb(90, 90, 90))).getPixel(0, 0));
    }

    /** Snow only turns pixels white, and never a black one. */
    @Test
    public void snowOnlyWhitensLightPixels() {
        Bitmap black = KNFilters.applySnowFilter(filled(8, 8, Color.BLACK));
        Bitmap grey = KNFilters.applySnowFilter(filled(8, 8, Color.rgb(128, 128, 128)));

        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                assertEquals(Color.BLACK, black.getPixel(x, y));
                int pixel = grey.getPixel(x, y);
                assertTrue(pixel == Color.WHITE || pixel == Color.rgb(128, 128, 128));
            }
        }
    }

    /** Old photo fades and darkens towards the corners. */
    @Test
    public void oldPhotoDarkensTheCorners() {
        Bitmap result = KNFilters.applyOldPhotoFilter(filled(9, 9, Color.rgb(100, 100, 100)));

        int centre = result.getPixel(4, 4);
        int corner = result.getPixel(0, 0);
        assertTrue(Color.red(corner) < Color.red(centre));
        assertTrue(Color.red(centre) > Color.green(centre) && Color.green(centre) > Color.blue(centre));
    }
}
