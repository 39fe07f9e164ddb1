/*
 * Renders the image in grey: every output channel gets the same weighted sum of the source red,
 * green and blue, and alpha is forced to 1.0.
 */
package app.filter;

import java.util.Map;

import shader.FilterShader;

/**
 * Grey by luminance (0.299 R + 0.587 G + 0.114 B).
 */
public class MonochromeFilter extends FilterShader {
    @Override
    public String getFragmentShader() {
        return """
                precision mediump float;
                uniform sampler2D texOrigin;
                varying vec2 v_texCoord;
                void main() {
                    vec4 color = texture2D(texOrigin, v_texCoord);
                    float luminance = dot(color.rgb, vec3(0.299, 0.587, 0.114));
                    gl_FragColor = vec4(vec3(luminance), 1.0);
                }
                """;
    }

    @Override
    public void initialize(Map<String, String> params, int programId, int width, int height) {
        // No parameters are read; setup is left to the base class.
        super.initialize(params, programId, width, height);
    }
}
