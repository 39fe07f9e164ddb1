/*
 * Builds GLSL fragment shader source that blurs the texOrigin texture with one of three fixed
 * kernels: 3x3 for level 1, 5x5 for level 2, and 7x7 for every other level. initialize must run
 * first, because it stores the output width and height in the inherited fields and parses the
 * level. getFragmentShader then writes those three values into the shader text as literals. Each
 * output pixel is a weighted sum of its neighbours, with weights that sum to 1 (to within rounding
 * for the 7x7 set), and its alpha is forced to 1. Changing the size or level later has no effect
 * on a string already returned, so getFragmentShader must be called again.
 */
package app.render.filters;

import java.util.Map;
import shader.FilterShader;

/**
 * 高斯模糊滤镜
 */
public class GaussianBlurFilter extends FilterShader {

    /**
     * Kernel selector set by initialize. The value 1 picks the 3x3 kernel and 2 picks the 5x5
     * kernel; any other int, including 0, negatives and 3 or more, falls through to the 7x7 else
     * branch. Java's field default makes it start at 0, so calling getFragmentShader before
     * initialize yields the 7x7 kernel. The value is written into the shader as an int literal, so
     * the branch is fixed for each generated shader string.
     */
    private int level;

    /**
     * 得到片段着色器字符串
     */
    @Override
    public String getFragmentShader() {
        // offX and offY become one texel step in texture coordinates; for example, width 720 gives
        // offX = 1/720 ≈ 0.00139, so 3.0 * offX reaches three pixels sideways. Every kernel is the
        // outer product of a 1D row that halves per step away from the centre, scaled so the total
        // is 1. Level 1 uses [0.5,1,0.5] (sum 2, 2*2 = 4, 4*0.25 = 1). Level 2 uses
        // [0.25,0.5,1,0.5,0.25] (6.25*0.16 = 1). The 7x7 row runs from 0.125 up to 1
        // (7.5625*0.132231405 ≈ 1). Every weight has alpha 0, so resColor.w keeps its starting
        // 1.0. Samples are not clamped, so border taps follow the texture wrap mode.
        String shader = "\n" +
                "precision mediump float;                                                              \n" +
                "uniform sampler2D texOrigin;                                                           \n" +
                "varying vec2 v_texCoord;                                                              \n" +
                "void main() {                                                                         \n" +
                "float offX = 1.0 / %f;                                                                \n" +
                "float offY = 1.0 / %f;                                                                \n" +
                "int level = %d;                                                                               \n" +
                "                                                                                              \n" +
                "vec4 resColor = vec4(0.0, 0.0, 0.0, 1.0);                                                     \n" +

                "if (level == 1) {                                                                             \n" +
                "vec4 w1 = vec4(0.0625, 0.0625, 0.0625, 0.0);           \n" +
                "vec4 w2 = vec4(0.1250, 0.1250, 0.1250, 0.0);           \n" +
                "vec4 w3 = vec4(0.2500, 0.2500, 0.2500, 0.0);           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -1.0 * offY)) * w1;          \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-0.0 * offX, -1.0 * offY)) * w2;          \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -1.0 * offY)) * w1;          \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  0.0 * offY)) * w2;          \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-0.0 * offX,  0.0 * offY)) * w3;          \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  0.0 * offY)) * w2;          \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  1.0 * offY)) * w1;          \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-0.0 * offX,  1.0 * offY)) * w2;          \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  1.0 * offY)) * w1;          \n" +
                "} else if (level == 2) { // then level 2                                                      \n" +
                "vec4 w1 = vec4(0.01, 0.01, 0.01, 0.0);           \n" +
                "vec4 w2 = vec4(0.02, 0.02, 0.02, 0.0);           \n" +
                "vec4 w3 = vec4(0.04, 0.04, 0.04, 0.0);           \n" +
                "vec4 w4 = vec4(0.08, 0.08, 0.08, 0.0);           \n" +
                "vec4 w5 = vec4(0.16, 0.16, 0.16, 0.0);           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -2.0 * offY)) * w1;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -2.0 * offY)) * w2;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -2.0 * offY)) * w3;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -2.0 * offY)) * w2;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -2.0 * offY)) * w1;                \n" +

                "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -1.0 * offY)) * w2;               \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -1.0 * offY)) * w3;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -1.0 * offY)) * w4;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -1.0 * offY)) * w3;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -1.0 * offY)) * w2;                \n" +

                "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  0.0 * offY)) * w3;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  0.0 * offY)) * w4;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  0.0 * offY)) * w5;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  0.0 * offY)) * w4;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  0.0 * offY)) * w3;                \n" +

                "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  1.0 * offY)) * w2;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  1.0 * offY)) * w3;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  1.0 * offY)) * w4;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  1.0 * offY)) * w3;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  1.0 * offY)) * w2;                \n" +

                "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  2.0 * offY)) * w1;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  2.0 * offY)) * w2;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  2.0 * offY)) * w3;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  2.0 * offY)) * w2;                \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  2.0 * offY)) * w1;                \n" +
                "} else {                                                                                      \n" +
                "vec4 w1 = vec4(0.002066116, 0.002066116, 0.002066116, 0.0);           \n" +
                "vec4 w2 = vec4(0.004132231, 0.004132231, 0.004132231, 0.0);           \n" +
                "vec4 w3 = vec4(0.008264463, 0.008264463, 0.008264463, 0.0);           \n" +
                "vec4 w4 = vec4(0.016528926, 0.016528926, 0.016528926, 0.0);           \n" +
                "vec4 w5 = vec4(0.033057851, 0.033057851, 0.033057851, 0.0);           \n" +
                "vec4 w6 = vec4(0.066115702, 0.066115702, 0.066115702, 0.0);           \n" +
                "vec4 w7 = vec4(0.132231405, 0.132231405, 0.132231405, 0.0);           \n" +

                "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX, -3.0 * offY)) * w1;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -3.0 * offY)) * w2;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -3.0 * offY)) * w3;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -3.0 * offY)) * w4;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -3.0 * offY)) * w3;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -3.0 * offY)) * w2;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX, -3.0 * offY)) * w1;           \n" +

                "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX, -2.0 * offY)) * w2;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -2.0 * offY)) * w3;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -2.0 * offY)) * w4;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -2.0 * offY)) * w5;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -2.0 * offY)) * w4;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -2.0 * offY)) * w3;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX, -2.0 * offY)) * w2;           \n" +

                "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX, -1.0 * offY)) * w3;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX, -1.0 * offY)) * w4;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX, -1.0 * offY)) * w5;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX, -1.0 * offY)) * w6;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX, -1.0 * offY)) * w5;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX, -1.0 * offY)) * w4;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX, -1.0 * offY)) * w3;           \n" +

                "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX,  0.0 * offY)) * w4;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  0.0 * offY)) * w5;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  0.0 * offY)) * w6;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  0.0 * offY)) * w7;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  0.0 * offY)) * w6;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  0.0 * offY)) * w5;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX,  0.0 * offY)) * w4;           \n" +

                "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX,  1.0 * offY)) * w3;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  1.0 * offY)) * w4;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  1.0 * offY)) * w5;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  1.0 * offY)) * w6;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  1.0 * offY)) * w5;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  1.0 * offY)) * w4;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX,  1.0 * offY)) * w3;           \n" +

                "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX,  2.0 * offY)) * w2;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  2.0 * offY)) * w3;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  2.0 * offY)) * w4;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  2.0 * offY)) * w5;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  2.0 * offY)) * w4;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  2.0 * offY)) * w3;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX,  2.0 * offY)) * w2;           \n" +

                "resColor += texture2D(texOrigin, v_texCoord + vec2(-3.0 * offX,  3.0 * offY)) * w1;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-2.0 * offX,  3.0 * offY)) * w2;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2(-1.0 * offX,  3.0 * offY)) * w3;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 0.0 * offX,  3.0 * offY)) * w4;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 1.0 * offX,  3.0 * offY)) * w3;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 2.0 * offX,  3.0 * offY)) * w2;           \n" +
                "resColor += texture2D(texOrigin, v_texCoord + vec2( 3.0 * offX,  3.0 * offY)) * w1;           \n" +
                "}                                                                                             \n" +
                "resColor.w = 1.0;                                                                             \n" +
                "gl_FragColor = resColor;                                                                      \n" +
                "}                                                                                             \n";

        // The argument order here, width, height, then level, matches the order of the two %f
        // slots and the %d in the text. Adding a placeholder to the string needs a matching
        // argument here. width and height are the inherited fields set by initialize, so a 720 by
        // 1280 target gives horizontal steps of 1/720 and vertical steps of 1/1280.
        shader = FilterShader.formatShader(shader, width, height, level);
        // The text is rebuilt on every call from the current fields, so it reflects whatever
        // initialize last stored; this class keeps no cached copy.
        return shader;
    }

    /**
     * 记录宽高，并从参数中读取模糊等级（缺省为 1）
     */
    @Override
    public void initialize(Map<String, String> params, int wid, int w, int h) {
        // Stores the target size in the inherited fields that getFragmentShader embeds. Both
        // values are expected to be positive, since the shader divides 1.0 by each of them to get
        // its texel step.
        this.width = w;
        this.height = h;
        // A null map is accepted and means defaults: level 1, the smallest 3x3 kernel. Width and
        // height are set before this check, so they apply either way.
        if (params == null) {
            level = 1;
        } else {
            // Only the key "level" is consulted and other entries are ignored; a missing key falls
            // back to level 1, just as a null map does.
            String levelStr = params.get("level");
            if (levelStr == null) {
                level = 1;
            } else {
                // Integer.parseInt throws NumberFormatException for text such as "2.5", " 2" or
                // "high". That exception leaves initialize after width and height are already
                // updated, with level still at its previous value. Any parsable int is accepted
                // without a range check: "2" selects 5x5, while "0", "-1" or "5" all select the
                // 7x7 kernel.
                level = Integer.parseInt(levelStr);
            }
        }
    }
}
