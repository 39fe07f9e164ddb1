package shader;

import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the image-filter engine's shader base, which no registry serves. A filter module
 * gives the renderer its GLSL sources, its params and up to four lookup tables; this base is the
 * "p:basic" module, which draws the image unchanged.
 */
public class FilterShader {
    /** The image size, as floats: shaders take it through %f. */
    protected float width;
    protected float height;
    protected String resourceRootUri;

    /** Fills %d/%f placeholders with '.' as the decimal mark, as GLSL needs, whatever the locale. */
    public static String formatShader(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public String getVertexShader() {
        return "attribute vec4 a_position;\n"
                + "attribute vec2 a_texCoord;\n"
                + "varying vec2 v_texCoord;\n"
                + "void main() {\n"
                + "    gl_Position = a_position;\n"
                + "    v_texCoord = a_texCoord;\n"
                + "}\n";
    }

    public String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D texOrigin;\n"
                + "varying vec2 v_texCoord;\n"
                + "void main() {\n"
                + "    gl_FragColor = texture2D(texOrigin, v_texCoord);\n"
                + "}\n";
    }

    /** Called with the program id and the image size before the sources are read. */
    public void initialize(Map<String, String> params, int programId, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setResourceRootUri(String resourceRootUri) {
        this.resourceRootUri = resourceRootUri;
    }

    /** The pixels of lookup table 1 (uniform lookup1), packed 0xAABBGGRR; null when there is none. */
    public int[] getLookupData() {
        return null;
    }

    /** Lookup table index + 1 (uniform "lookup" + (index + 1)); a module with one table only has index 0. */
    public int[] getLookupData(int index) {
        return index == 0 ? getLookupData() : null;
    }

    public int getLookupDataWidth() {
        return 256;
    }

    public int getLookupDataWidth(int index) {
        return getLookupDataWidth();
    }

    /** 0: the height follows from the data length and the width. */
    public int getLookupDataHeight() {
        return 0;
    }

    public int getLookupDataHeight(int index) {
        return getLookupDataHeight();
    }

    /** Turns a table of 256 levels (0..255) into one row of opaque grey lookup pixels. */
    protected int[] prepareLookup(int[] levels) {
        if (levels == null) {
            return null;
        }
        int[] pixels = new int[levels.length];
        for (int i = 0; i < levels.length; i++) {
            int v = Math.max(0, Math.min(255, levels[i]));
            pixels[i] = 0xFF000000 | (v << 16) | (v << 8) | v;
        }
        return pixels;
    }
}
