package kuwahara;

import shader.FilterShader;

/**
 * Applies the Sobel operator, a discrete differentiation operator used to compute an approximation of the gradient of the image intensity function.<br>
 * The vertex shader computes the coordinates of the 8 neighbours of the 3x3 region.<br>
 * The fragment shader outputs dot(cu, cu), dot(cv, cv) and dot(cu, cv) normalized to [0,1] of the horizontal and vertical gradients cu and cv.
 *
 * @see #getVertexShader
 * */
public class SobelGradientShader extends FilterShader {

    /**
     * Returns the fragment shader code of this {@link SobelGradientShader}.
     * */
    @Override
    public String getFragmentShader() {
        return formatShader(
                "\n" +
                        "precision mediump float;\n" +
                        "uniform sampler2D texOrigin;\n" +

                        "\n" +
                        "const int SOBEL_SAMPLE_COUNT = 8;\n" +
                        "varying vec2 v_texCoords[SOBEL_SAMPLE_COUNT];\n" +
                        "\n" +
                        "float rangeNormalize(float edge0, float edge1, float x)\n" +
                        "{\n" +
                        "    return (x - edge0) / (edge1 - edge0);\n" +
                        "}\n" +
                        "\n" +
                        "void main()\n" +
                        "{\n" +
                        "    vec3 c00 = texture2D(texOrigin, v_texCoords[0]).rgb;\n" +
                        "    vec3 c01 = texture2D(texOrigin, v_texCoords[1]).rgb;\n" +
                        "    vec3 c02 = texture2D(texOrigin, v_texCoords[2]).rgb;\n" +
                        "\n" +
                        "    vec3 c10 = texture2D(texOrigin, v_texCoords[3]).rgb;\n" +
                        "    vec3 c12 = texture2D(texOrigin, v_texCoords[4]).rgb;\n" +
                        "\n" +
                        "    vec3 c20 = texture2D(texOrigin, v_texCoords[5]).rgb;\n" +
                        "    vec3 c21 = texture2D(texOrigin, v_texCoords[6]).rgb;\n" +
                        "    vec3 c22 = texture2D(texOrigin, v_texCoords[7]).rgb;\n" +
                        "\n" +
                        "    vec3 cu = 0.25 * (-1.0*c20 + -2.0*c10 + -1.0*c00 +\n" +
                        "                      +1.0*c22 + +2.0*c12 + +1.0*c02);\n" +
                        "\n" +
                        "    vec3 cv = 0.25 * (-1.0*c20 + -2.0*c21 + -1.0*c22 +\n" +
                        "                      +1.0*c00 + +2.0*c01 + +1.0*c02);\n" +
                        "\n" +
                        "    // dot(cu, cv)의 범위는 [-1,1]이다. 이걸 [0,1]로 정규화한다.\n" +
                        "    float normalizedF = dot(cu, cv);\n" +
                        "    normalizedF = rangeNormalize(-1.0, 1.0, normalizedF);\n" +
                        "\n" +
                        "    gl_FragColor = vec4(dot(cu, cu), dot(cv, cv), normalizedF, 1.0);\n" +
                        "}\n" +
                        "\n"
        );
    }

    /**
     * Returns the vertex shader code of this {@link SobelGradientShader}.<br><br>
     *
     * It computes the texture coordinates of the 8 neighbours of the 3x3 region, numbered as follows:
     * <pre>{@code
     * 0 1 2
     * 3   4
     * 5 6 7
     * }</pre>
     *
     * @see #getFragmentShader
     * */
    @Override
    public String getVertexShader() {
        // The first %f takes width and the second takes height, so the argument order must match
        // offsetX and then offsetY. A zero width or height makes these offsets infinite.
        return formatShader(
                "\n" +
                "attribute vec4 a_position;\n" +
                "attribute vec2 a_texCoord;\n" +
                "\n" +
                "const int SOBEL_SAMPLE_COUNT = 8;\n" +
                "\n" +
                "varying vec2 v_texCoords[SOBEL_SAMPLE_COUNT];\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = a_position;\n" +
                "\n" +
                "    vec2 offsetX = vec2(1.0 / %f, 0.0);\n" +
                "    vec2 offsetY = vec2(0.0, -1.0 / %f);\n" +
                "\n" +
                "    vec2 coordinate = a_texCoord + offsetY;\n" +
                "    v_texCoords[0] = coordinate - offsetX;\n" +
                "    v_texCoords[1] = coordinate;\n" +
                "    v_texCoords[2] = coordinate + offsetX;\n" +
                "\n" +
                "    coordinate = a_texCoord;\n" +
                "    v_texCoords[3] = coordinate - offsetX;\n" +
                "    v_texCoords[4] = coordinate + offsetX;\n" +
                "\n" +
                "    coordinate = a_texCoord - offsetY;\n" +
                "    v_texCoords[5] = coordinate - offsetX;\n" +
                "    v_texCoords[6] = coordinate;\n" +
                "    v_texCoords[7] = coordinate + offsetX;\n" +
                "}\n",
                width, height
        );
    }
}
