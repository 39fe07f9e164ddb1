/*
 * Builds a fragment shader that turns each texel from RGB into HSV, adds a fixed amount to the
 * hue, wraps it and turns it back to RGB with alpha 1. initialize reads the amount in degrees, and
 * getFragmentShader writes it in as a fraction of a turn.
 */
package app.filter;

import java.util.Map;

import shader.FilterShader;

/**
 * Turns every hue by "hue" degrees around the colour wheel, keeping saturation and value.
 */
public class HueFilter extends FilterShader {
    private float hue;

    @Override
    public String getFragmentShader() {
        // fract wraps the hue into 0..1: with hue 90 the source gets 0.25, so a hue of 0.9 becomes
        // 1.15 and then 0.15. A negative amount such as -36 gives -0.1, which wraps 0.05 to 0.95.
        // The tiny 1.0e-10 terms keep grey pixels from dividing by zero.
        return formatShader("""
                precision mediump float;
                uniform sampler2D texOrigin;
                varying vec2 v_texCoord;
                vec3 rgb2hsv(vec3 c) {
                    vec4 K = vec4(0.0, -1.0 / 3.0, 2.0 / 3.0, -1.0);
                    vec4 p = mix(vec4(c.bg, K.wz), vec4(c.gb, K.xy), step(c.b, c.g));
                    vec4 q = mix(vec4(p.xyw, c.r), vec4(c.r, p.yzx), step(p.x, c.r));
                    float d = q.x - min(q.w, q.y);
                    return vec3(abs(q.z + (q.w - q.y) / (6.0 * d + 1.0e-10)), d / (q.x + 1.0e-10), q.x);
                }
                vec3 hsv2rgb(vec3 c) {
                    vec3 p = abs(fract(c.xxx + vec3(1.0, 2.0 / 3.0, 1.0 / 3.0)) * 6.0 - 3.0);
                    return c.z * mix(vec3(1.0), clamp(p - 1.0, 0.0, 1.0), c.y);
                }
                void main() {
                    vec4 color = texture2D(texOrigin, v_texCoord);
                    vec3 hsv = rgb2hsv(color.rgb);
                    hsv.x = fract(hsv.x + %f);
                    gl_FragColor = vec4(hsv2rgb(hsv), 1.0);
                }
                """, hue / 360f);
    }

    @Override
    public void initialize(Map<String, String> params, int programId, int width, int height) {
        super.initialize(params, programId, width, height);
        String value = params == null ? null : params.get("hue");
        // A missing key gives 0 and the value is not clamped; 360 turns by a full circle and
        // leaves colours unchanged.
        hue = value == null ? 0f : Float.parseFloat(value);
    }
}
