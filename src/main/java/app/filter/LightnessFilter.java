/*
 * Builds a fragment shader that mixes each texel's colour towards white or black by a fixed share
 * and outputs alpha 1. initialize clamps the setting, and getFragmentShader writes it in as
 * lightness / 100.
 */
package app.filter;

import java.util.Map;

import shader.FilterShader;

/**
 * "lightness" -100..100: a positive amount mixes that share of white into the colour, a negative
 * one that share of black.
 */
public class LightnessFilter extends FilterShader {
    private float lightness;

    @Override
    public String getFragmentShader() {
        // For example, -50 writes -0.5, so the target is black and a channel at 0.8 becomes 0.4;
        // at 0 the mix leaves the colour unchanged.
        return formatShader("""
                precision mediump float;
                uniform sampler2D texOrigin;
                varying vec2 v_texCoord;
                void main() {
                    vec4 color = texture2D(texOrigin, v_texCoord);
                    float amount = %f;
                    vec3 target = amount > 0.0 ? vec3(1.0) : vec3(0.0);
                    gl_FragColor = vec4(mix(color.rgb, target, abs(amount)), 1.0);
                }
                """, lightness / 100f);
    }

    @Override
    public void initialize(Map<String, String> params, int programId, int width, int height) {
        super.initialize(params, programId, width, height);
        String value = params == null ? null : params.get("lightness");
        // The value is clamped to -100..100, so 150 acts as 100 and turns every pixel white; a
        // missing key gives 0.
        lightness = value == null ? 0f : Math.max(-100f, Math.min(100f, Float.parseFloat(value)));
    }
}
