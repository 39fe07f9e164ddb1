/*
 * Produces a fragment shader that inverts each pixel's colour channels and outputs the result
 * fully opaque; no parameters are read.
 */
package app.filter;

import java.util.Map;

import shader.FilterShader;

public class InvertFilter extends FilterShader {
    public InvertFilter() {
        super();
    }
    
    @Override
    public String getFragmentShader() {
        // Subtracting from (1,1,1,0) maps each channel c to 1-c and alpha to its negative, which
        // is then replaced by 1.0. For example, (0.2, 0.5, 1.0, 0.8) becomes (0.8, 0.5, 0.0, 1.0).
        String shader =
        "\n"+
        "precision mediump float;                                  \n"+
        "uniform sampler2D texOrigin; uniform sampler2D texBlend;  \n"+
        "varying vec2 v_texCoord;                                  \n"+
        "void main() {                                             \n"+
        "   vec4 colorRgba = texture2D(texOrigin, v_texCoord);     \n"+
        "   vec4 rev = vec4(1.0, 1.0, 1.0, 0.0);                   \n"+
        "   colorRgba = rev - colorRgba;                           \n"+
        "   colorRgba.w = 1.0;                                     \n"+
        "   gl_FragColor = colorRgba;                              \n"+
        "}                                                         \n"
        ;
        return shader;
    }

    /**
     * Only records the output size.
     */
    @Override
    public void initialize(Map<String, String> parameters, int effect, int width, int height) {
        this.width = width;
        this.height = height;
    }
}
