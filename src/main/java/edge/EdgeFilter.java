package edge;

import java.util.Map;

import shader.FilterShader;

/**
 * Sobel edges: the grey of each pixel is the strength of the luminance gradient over its 3x3
 * neighbourhood, so flat areas turn black and outlines light.
 */
public class EdgeFilter extends FilterShader {
    @Override
    public String getFragmentShader() {
        return formatShader("""
                precision highp float;
                uniform sampler2D texOrigin;
                varying vec2 v_texCoord;
                float lum(float x, float y) {
                    vec2 offset = vec2(x / %f, y / %f);
                    return dot(texture2D(texOrigin, v_texCoord + offset).rgb, vec3(0.299, 0.587, 0.114));
                }
                void main() {
                    float gx = lum(1.0, -1.0) + 2.0 * lum(1.0, 0.0) + lum(1.0, 1.0)
                             - lum(-1.0, -1.0) - 2.0 * lum(-1.0, 0.0) - lum(-1.0, 1.0);
                    float gy = lum(-1.0, 1.0) + 2.0 * lum(0.0, 1.0) + lum(1.0, 1.0)
                             - lum(-1.0, -1.0) - 2.0 * lum(0.0, -1.0) - lum(1.0, -1.0);
                    gl_FragColor = vec4(vec3(clamp(length(vec2(gx, gy)), 0.0, 1.0)), 1.0);
                }
                """, width, height);
    }

    @Override
    public void initialize(Map<String, String> params, int programId, int width, int height) {
        super.initialize(params, programId, width, height);
    }
}
