/*
 * Produces the classic Kuwahara fragment shader. For each pixel it averages the colors of four
 * square quadrants around it, then outputs the mean of the quadrant whose summed RGB variance is
 * smallest. The only setting is the integer radius, read from params in initialize. The radius is
 * written into the shader source together with the width and height, so initialize has to run
 * before getFragmentShader.
 */
package kuwahara;

import java.util.Map;

import shader.FilterShader;

/**
 * Shader that performs the Kuwahara filter
 */
public class KuwaharaFilter extends FilterShader {
    /**
     * Quadrant half-size in pixels; each quadrant spans radius + 1 pixels per side, including the
     * center row and column.
     */
    private int radius;

    public KuwaharaFilter() {
    }

    @Override
    public String getFragmentShader() {
        // The %f, %f and %d placeholders are filled in that order from width, height and radius.
        // Each quadrant loop visits (radius + 1)^2 texels, so radius 5 gives n = 36 and 144
        // texture reads per pixel, with the center row and column shared. Offsets are divided by
        // resolution to become texture coordinates, e.g. i = 1 at width 640 moves 1/640. Variance
        // is the mean of squares minus the squared mean, with abs keeping it non-negative. The
        // strict comparison keeps the lower-indexed quadrant on ties, and result stays transparent
        // black only if every sum reaches 100.
        String code = formatShader("\n" +
                        "precision mediump float;   \n" +
                        "uniform sampler2D texOrigin;   \n" +
                        "varying vec2 v_texCoord;   \n" +
                        "   \n" +
                        "vec4 kuwahara(sampler2D tex, vec2 coord, vec2 resolution, int radius)  \n" +
                        "{  \n" +
                        "    float n = float((radius + 1) * (radius + 1));  \n" +
                        "       \n" +
                        "    vec3 m[4]; \n" +
                        "    vec3 s[4]; \n" +
                        "    for (int k = 0; k < 4; ++k) {  \n" +
                        "        m[k] = vec3(0.0);  \n" +
                        "        s[k] = vec3(0.0);  \n" +
                        "    }  \n" +
                        "       \n" +
                        "    for (int j = -radius; j <= 0; ++j)  {  \n" +
                        "        for (int i = -radius; i <= 0; ++i)  {  \n" +
                        "            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
                        "            m[0] += c; \n" +
                        "            s[0] += c * c; \n" +
                        "        }  \n" +
                        "    }  \n" +
                        "       \n" +
                        "    for (int j = -radius; j <= 0; ++j)  {  \n" +
                        "        for (int i = 0; i <= radius; ++i)  {   \n" +
                        "            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
                        "            m[1] += c; \n" +
                        "            s[1] += c * c; \n" +
                        "        }  \n" +
                        "    }  \n" +
                        "       \n" +
                        "    for (int j = 0; j <= radius; ++j)  {   \n" +
                        "        for (int i = 0; i <= radius; ++i)  {   \n" +
                        "            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
                        "            m[2] += c; \n" +
                        "            s[2] += c * c; \n" +
                        "        }  \n" +
                        "    }  \n" +
                        "       \n" +
                        "    for (int j = 0; j <= radius; ++j)  {   \n" +
                        "        for (int i = -radius; i <= 0; ++i)  {  \n" +
                        "            vec3 c = texture2D(tex, coord + vec2(i,j) / resolution).rgb;   \n" +
                        "            m[3] += c; \n" +
                        "            s[3] += c * c; \n" +
                        "        }  \n" +
                        "    }  \n" +
                        "       \n" +
                        "    vec4 result = vec4(0.0);   \n" +
                        "       \n" +
                        "    float min_sigma2 = 1e+2;   \n" +
                        "    for (int k = 0; k < 4; ++k) {  \n" +
                        "        vec3 mc = m[k] / n; \n" +
                        "        vec3 sc = abs(s[k] / n - mc * mc); \n" +
                        "           \n" +
                        "        float sigma2 = sc.r + sc.g + sc.b;   \n" +
                        "        if (sigma2 < min_sigma2) { \n" +
                        "            min_sigma2 = sigma2;   \n" +
                        "            result = vec4(mc, 1.0);  \n" +
                        "        }  \n" +
                        "    }  \n" +
                        "       \n" +
                        "    return result; \n" +
                        "}  \n" +
                        "   \n" +
                        "void main()    \n" +
                        "{  \n" +
                        "    vec2 resolution = vec2(%f, %f);    \n" +
                        "    int radius = %d;   \n" +
                        "    gl_FragColor = kuwahara(texOrigin, v_texCoord, resolution, radius);    \n" +
                        "}  \n" +
                        "",
                this.width, this.height,
                this.radius);
        return code;
    }


    @Override
    public void initialize(Map<String, String> params, int width, int height, int imageWidth) {
        super.initialize(params, width, height, imageWidth);
        if (params != null) {
            String strRadius = params.get("radius");
            if (strRadius != null) {
                radius = Integer.parseInt(strRadius);
                // Returning early keeps the default assignment below from overwriting the parsed
                // value.
                return;
            }
        }
        // Reached when params is null or has no radius key; a present but non-integer value throws
        // NumberFormatException instead of falling back here.
        radius = 5;
    }
}
