/*
 * Builds a fragment shader that adds one offset to the red, green and blue of each texel, clamps
 * them to 0..1 and outputs alpha 1. initialize reads the offset, and getFragmentShader writes it
 * into the source as brightness / 255.
 */
package app.filter;

import java.util.Map;

import shader.FilterShader;

/**
 * Adds "brightness" levels (-255..255) to each colour channel; the output is opaque.
 */
public class BrightnessFilter extends FilterShader {
    private float brightness;

    @Override
    public String getFragmentShader() {
        // For example, brightness 51 writes 0.2, so a channel at 0.9 becomes 1.0 after the clamp.
        return formatShader("""
                precision mediump float;
                uniform sampler2D texOrigin;
                varying vec2 v_texCoord;
                void main() {
                    vec4 color = texture2D(texOrigin, v_texCoord);
                    gl_FragColor = vec4(clamp(color.rgb + vec3(%f), 0.0, 1.0), 1.0);
                }
                """, brightness / 255f);
    }

    @Override
    public void initialize(Map<String, String> params, int programId, int width, int height) {
        super.initialize(params, programId, width, height);
        String value = params == null ? null : params.get("brightness");
        // Null params or a missing key gives 0; the value is not clamped, and text that is not a
        // number throws NumberFormatException.
        brightness = value == null ? 0f : Float.parseFloat(value);
    }
}
