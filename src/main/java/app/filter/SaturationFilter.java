/*
 * Scales each pixel's distance from its luminance grey by a factor built from the saturation
 * parameter, then clamps the colour to 0..1.
 */
package app.filter;

import java.util.Map;

import shader.FilterShader;

/**
 * "saturation" -100..100: -100 gives the luminance grey, 0 the original, 100 twice its distance
 * from the grey.
 */
public class SaturationFilter extends FilterShader {
    private float saturation;

    @Override
    public String getFragmentShader() {
        // The factor is 1 + s/100, so -100 gives 0 (pure grey), 0 gives 1 and 100 gives 2. The
        // parameter itself is not range-checked; only the final colour is clamped.
        return formatShader("""
                precision mediump float;
                uniform sampler2D texOrigin;
                varying vec2 v_texCoord;
                void main() {
                    vec4 color = texture2D(texOrigin, v_texCoord);
                    vec3 grey = vec3(dot(color.rgb, vec3(0.299, 0.587, 0.114)));
                    gl_FragColor = vec4(clamp(mix(grey, color.rgb, %f), 0.0, 1.0), 1.0);
                }
                """, 1f + saturation / 100f);
    }

    @Override
    public void initialize(Map<String, String> params, int programId, int width, int height) {
        super.initialize(params, programId, width, height);
        String value = params == null ? null : params.get("saturation");
        saturation = value == null ? 0f : Float.parseFloat(value);
    }
}
