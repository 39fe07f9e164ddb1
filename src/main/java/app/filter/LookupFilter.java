/*
 * Supplies a fragment shader that replaces each red, green and blue level with the matching
 * channel of a lookup texture, and decodes that texture from a path given in the initialize
 * parameters. initialize stores the path, getLookupData reads and repacks the image, and
 * getLookupDataWidth reports the width found there. The width is therefore only accurate once
 * getLookupData has succeeded.
 */
package app.filter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import io.IoUtils;
import net.daum.mf.imagefilter.MixFilterManager;
import shader.FilterShader;

/**
 * Maps each channel through a lookup image "lookupImage" under the filter's resource root: a row of
 * 256 colours whose red, green and blue give the new level of that channel.
 */
public class LookupFilter extends FilterShader {
    private String lookupImage;
    /**
     * Stays 256 until getLookupData decodes an image; a failed read leaves the previous value in
     * place.
     */
    private int lookupWidth = 256;

    @Override
    public String getFragmentShader() {
        // Each channel value picks the horizontal position, at vertical coordinate 0.5, in the
        // lookup texture; alpha is always written as 1.0.
        return """
                precision mediump float;
                uniform sampler2D texOrigin;
                uniform sampler2D lookup1;
                varying vec2 v_texCoord;
                void main() {
                    vec4 color = texture2D(texOrigin, v_texCoord);
                    float r = texture2D(lookup1, vec2(color.r, 0.5)).r;
                    float g = texture2D(lookup1, vec2(color.g, 0.5)).g;
                    float b = texture2D(lookup1, vec2(color.b, 0.5)).b;
                    gl_FragColor = vec4(r, g, b, 1.0);
                }
                """;
    }

    /** The lookup image's pixels, packed for an RGBA texture; null when it can't be read. */
    @Override
    public int[] getLookupData() {
        if (lookupImage == null) {
            return null;
        }
        InputStream stream = null;
        try {
            stream = MixFilterManager.getInstance().openInputStream(resourceRootUri + lookupImage);
            Bitmap bitmap = stream == null ? null : BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
                return null;
            }
            lookupWidth = bitmap.getWidth();
            int[] pixels = new int[lookupWidth * bitmap.getHeight()];
            // Reads every row, not just the first, with a stride equal to the width.
            bitmap.getPixels(pixels, 0, lookupWidth, 0, 0, lookupWidth, bitmap.getHeight());
            for (int i = 0; i < pixels.length; i++) {
                int argb = pixels[i];
                // Swaps the red and blue bytes and keeps alpha and green, so 0xFF112233 becomes
                // 0xFF332211; the 0xFF mask drops the sign bits that the arithmetic shift copies
                // in.
                pixels[i] = (argb & 0xFF00FF00) | ((argb >> 16) & 0xFF) | ((argb & 0xFF) << 16);
            }
            return pixels;
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }

    @Override
    public int getLookupDataWidth() {
        return lookupWidth;
    }

    @Override
    public void initialize(Map<String, String> params, int programId, int width, int height) {
        super.initialize(params, programId, width, height);
        lookupImage = params == null ? null : params.get("lookupImage");
    }
}
