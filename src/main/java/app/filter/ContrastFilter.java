/*
 * Adjusts contrast by remapping each colour channel through a lookup texture chosen from a
 * contrast setting. initialize parses the setting, and getLookupData shifts it and picks one of
 * six table classes. The fixed fragment shader then reads the remapped values from the lookup1
 * texture, so the setting never appears in the shader text.
 */
package app.filter;

import java.util.Map;
import shader.FilterShader;

public class ContrastFilter extends FilterShader {
    
    /**
     * The setting as parsed, before selectLut shifts it by 50; 0 when absent.
     */
    private int contrast;
    
    /**
     * Picks a table class from the shifted value in bands of 25 and passes the shifted value on to
     * it. Example: contrast 0 becomes 50 and uses ContrastLutLow, -50 becomes 0 and uses
     * ContrastLutLowest, and 80 becomes 130 and uses ContrastLutMaxed.
     */
    int[] selectLut(int contrast) {
        // shift the contrast into the non-negative range covered by the tables
        contrast = contrast + 50;
        if (contrast <= 25) {
            return ContrastLutLowest.lookupTable(contrast);
        } else if (contrast >= 26 && contrast <= 50) {
            return ContrastLutLow.lookupTable(contrast);
        } else if (contrast >= 51 && contrast <= 75) {
            return ContrastLutMid.lookupTable(contrast);
        } else if (contrast >= 76 && contrast <= 100) {
            return ContrastLutHigh.lookupTable(contrast);
        } else if (contrast >= 101 && contrast <= 125) {
            return ContrastLutHighest.lookupTable(contrast);
        } else if (contrast >= 126) { 
            return ContrastLutMaxed.lookupTable(contrast);
        } else {
            // The bands above cover every int, so this branch is not reached.
            return null;
        }
    }

    @Override
    public String getFragmentShader() {
        // Each channel value becomes the x coordinate into lookup1 at the fixed row 0.1. The
        // output takes the matching channel of that texel, and alpha is forced to 1.0.
        final String FRAGMENT_SHADER =
            "\n" +
            "precision mediump float;                                   \n" +
            "uniform sampler2D texOrigin;                               \n" +  
            "uniform sampler2D lookup1;                                 \n" + 
            "varying vec2 v_texCoord;                                   \n" +
            "                                                           \n" +
            "vec4 getContrastOffsetValue(vec4 color, float amt) {       \n" +
            "                                                           \n" +
            "    float rIndex = color.r;                                \n" +
            "    float gIndex = color.g;                                \n" +
            "    float bIndex = color.b;                                \n" +
            "                                                           \n" +
            "    float r = texture2D(lookup1, vec2(rIndex, amt)).r;     \n" +
            "    float g = texture2D(lookup1, vec2(gIndex, amt)).g;     \n" +
            "    float b = texture2D(lookup1, vec2(bIndex, amt)).b;     \n" +
            "                                                           \n" +
            "    color.xyz = vec3(r,g,b);                               \n" +
            "    color.w = 1.0;                                         \n" +
            "    return color;                                          \n" +
            "}                                                          \n" +
            "                                                           \n" +
            "void main() {                                              \n" +
            "  vec4 color = texture2D(texOrigin, v_texCoord);           \n" +
            "  color = getContrastOffsetValue(color, 0.1);              \n" +
            "  gl_FragColor = color;                                    \n" +
            "}                                                          \n"; 
        return FRAGMENT_SHADER;
    }
    
    @Override
    public int[] getLookupData() {
        // Selects the table from the current contrast on every call, so initialize must run first.
        return prepareLookup(selectLut(contrast));
    }
    
    @Override
    public void initialize(Map<String, String> params, int window, int width, int height) {
        this.width = width;
        this.height = height;
        // Without a map or a contrast key the setting is 0; non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        if (params == null) {
            contrast = 0;
        } else {
            String contrastCode = params.get("contrast");
            if (contrastCode == null) {
                contrast = 0;
            } else {
                contrast = Integer.parseInt(contrastCode);
            }
        }
    }
    
}
