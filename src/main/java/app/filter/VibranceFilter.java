/*
 * Moves each pixel's channels towards or away from its largest channel, by an amount proportional
 * to how far that maximum sits above the channel average.
 */
package app.filter;

import java.util.Map;

import shader.FilterShader;

/**
 * "vibrance" -100..100: like saturation, but dull colours move more than colours that are already
 * strong.
 */
public class VibranceFilter extends FilterShader {
    private float vibrance;

    @Override
    public String getFragmentShader() {
        // The parentheses stop a negative value from forming "--" in GLSL. For example, (0.6, 0.4,
        // 0.2) with vibrance 50 gives amount -0.3, so green becomes 0.34 and blue 0.08; the
        // largest channel and grey pixels never change.
        return formatShader("""
                precision mediump float;
                uniform sampler2D texOrigin;
                varying vec2 v_texCoord;
                void main() {
                    vec4 color = texture2D(texOrigin, v_texCoord);
                    float average = (color.r + color.g + color.b) / 3.0;
                    float mx = max(color.r, max(color.g, color.b));
                    float amount = (mx - average) * (-(%f) * 3.0);
                    gl_FragColor = vec4(clamp(mix(color.rgb, vec3(mx), amount), 0.0, 1.0), 1.0);
                }
                """, vibrance / 100f);
    }

    @Override
    public void initialize(Map<String, String> params, int programId, int width, int height) {
        super.initialize(params, programId, width, height);
        String value = params == null ? null : params.get("vibrance");
        vibrance = value == null ? 0f : Float.parseFloat(value);
    }
}
