/*
 * Produces GLSL fragment shader source in which flat regions come out near mid-grey and edges
 * swing above or below it. The original alpha is kept and every channel is clamped to [0,1].
 * initialize stores the target width and height in the inherited fields, and getFragmentShader
 * writes them into the text as texel steps, so initialize must run first.
 */
package app.render.filters;

import java.util.Map;
import shader.FilterShader;

/**
 * 高反差保留滤镜：原图减去 5x5 模糊结果再加 0.5
 */
public class MaskBlurFilter extends FilterShader {

    /**
     * 得到片段着色器字符串
     */
    @Override
    public String getFragmentShader() {
        // The two %f slots become texel steps, as in 1.0 / width. Samples are gathered with i, the
        // x offset, in the outer loop, so c[k] sits at x = k/5 - 2 and y = k%5 - 2. This
        // transposes the row layout of masks, which gives the same result only because the table
        // is symmetric. Coordinates are clamped to [0,1], so border taps reuse the edge. The 25
        // weights sum to 0.987, so a flat area of value v gives 0.5 + 0.013v; for example, 1.0
        // maps to 0.513.
        String shader = "\n" +
                "precision highp float;             \n" +
                "uniform sampler2D texOrigin;       \n" +
                "varying vec2 v_texCoord;           \n" +
                "                                   \n" +
                "void main() {                      \n" +
                "                                   \n" +
                "   float pixelOffsetX = 1.0 / %f;  \n" +
                "   float pixelOffsetY = 1.0 / %f;  \n" +
                "   float masks[25];                \n" +
                "   masks[0] = 0.003;               \n" +
                "   masks[1] = 0.013;               \n" +
                "   masks[2] = 0.022;               \n" +
                "   masks[3] = 0.013;               \n" +
                "   masks[4] = 0.003;               \n" +
                "   masks[5] = 0.013;               \n" +
                "   masks[6] = 0.059;               \n" +
                "   masks[7] = 0.097;               \n" +
                "   masks[8] = 0.059;               \n" +
                "   masks[9] = 0.013;               \n" +
                "   masks[10] = 0.022;              \n" +
                "   masks[11] = 0.097;              \n" +
                "   masks[12] = 0.159;              \n" +
                "   masks[13] = 0.097;              \n" +
                "   masks[14] = 0.022;              \n" +
                "   masks[15] = 0.013;              \n" +
                "   masks[16] = 0.059;              \n" +
                "   masks[17] = 0.097;              \n" +
                "   masks[18] = 0.059;              \n" +
                "   masks[19] = 0.013;              \n" +
                "   masks[20] = 0.003;              \n" +
                "   masks[21] = 0.013;              \n" +
                "   masks[22] = 0.022;              \n" +
                "   masks[23] = 0.013;              \n" +
                "   masks[24] = 0.003;              \n" +
                "                                   \n" +
                "   vec4 color;                                                         \n" +
                "   vec4 c[25];                                                         \n" +
                "   vec2 coord;                                                         \n" +
                "   int count = 0;                                                      \n" +
                "   vec4 resultColor = vec4(0.0);                                       \n" +
                "   for (float i=-2.0; i<3.0; i++) {                                    \n" +
                "       for (float j=-2.0; j<3.0; j++) {                                \n" +
                "           coord = v_texCoord + vec2(pixelOffsetX * i, pixelOffsetY * j);\n" +
                "           coord = clamp(coord, 0.0, 1.0);                             \n" +
                "           c[count]= vec4(texture2D(texOrigin, coord));                \n" +
                "           count++;                                                    \n" +
                "       }                                                               \n" +
                "   }                                                                   \n" +
                "   for ( int i = 0; i < 25; i++ ) { resultColor += c[i] * masks[i]; }  \n" +
                "       vec4 origin = texture2D( texOrigin, v_texCoord );               \n" +
                "       resultColor = vec4(origin.rgb - resultColor.rgb + 0.5, origin.a); \n" +
                "       gl_FragColor = clamp( resultColor, 0.0, 1.0);                   \n" +
                "   }                                                                   \n";

        // Only width and height are passed, matching the two %f slots; this shader has no level
        // placeholder.
        shader = FilterShader.formatShader(shader, width, height);
        return shader;
    }

    /**
     * 记录宽高
     */
    @Override
    public void initialize(Map<String, String> params, int wid, int w, int h) {
        // The shader has no tunable parameters, so only the size is recorded. It should be
        // positive, since the shader divides 1.0 by each value.
        this.width = w;
        this.height = h;
    }
}
