/*
 * Sharpens the origin texture in a GLSL shader built as text: initialize stores amount from
 * params, and getFragmentShader writes it and a one-texel step into the source; before initialize,
 * amount is 0 and each pixel's rgb passes through unchanged.
 */
package app.render.filters;

import java.util.Map;

import shader.FilterShader;

/**
 * Unsharp mask: adds "amount" (default 1) times the difference between each pixel and the mean
 * of its 3x3 neighbourhood.
 */
public class UnsharpFilter extends FilterShader {
    private float amount;

    @Override
    public String getFragmentShader() {
        // The nine samples include the centre pixel. Example: amount 1, centre 0.6, mean 0.5 gives
        // 0.6 + 0.1 = 0.7; results are clamped to 0..1 and alpha is set to 1.
        return formatShader("""
                precision highp float;
                uniform sampler2D texOrigin;
                varying vec2 v_texCoord;
                void main() {
                    vec4 color = texture2D(texOrigin, v_texCoord);
                    vec2 texel = vec2(1.0 / %f, 1.0 / %f);
                    vec3 sum = vec3(0.0);
                    for (int j = -1; j <= 1; j++) {
                        for (int i = -1; i <= 1; i++) {
                            sum += texture2D(texOrigin, v_texCoord + vec2(float(i), float(j)) * texel).rgb;
                        }
                    }
                    vec3 sharp = color.rgb + (color.rgb - sum / 9.0) * %f;
                    gl_FragColor = vec4(clamp(sharp, 0.0, 1.0), 1.0);
                }
                """, width, height, amount);
    }

    @Override
    public void initialize(Map<String, String> params, int programId, int width, int height) {
        super.initialize(params, programId, width, height);
        String value = params == null ? null : params.get("amount");
        // Null params or a missing key gives 1; a non-numeric value makes parseFloat throw
        // NumberFormatException.
        amount = value == null ? 1f : Float.parseFloat(value);
    }
}
