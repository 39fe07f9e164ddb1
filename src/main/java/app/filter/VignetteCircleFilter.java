package app.filter;

import java.util.Map;

import shader.FilterShader;

/**
 * Darkens towards the edges: "amount" 0..100 is the share of black at the farthest point, growing
 * smoothly from the middle of the image outwards by the distance that distanceExpression gives.
 */
public class VignetteCircleFilter extends FilterShader {
    private float amount;

    /** Distance from the centre, 0 there and 1 at the middle of each edge, in GLSL over d = v_texCoord - 0.5. */
    protected String distanceExpression() {
        return "length(d) * 2.0";
    }

    @Override
    public String getFragmentShader() {
        return formatShader("""
                precision mediump float;
                uniform sampler2D texOrigin;
                varying vec2 v_texCoord;
                void main() {
                    vec4 color = texture2D(texOrigin, v_texCoord);
                    vec2 d = v_texCoord - vec2(0.5);
                    float shade = smoothstep(0.5, 1.42, %s) * %f;
                    gl_FragColor = vec4(color.rgb * (1.0 - shade), 1.0);
                }
                """, distanceExpression(), amount / 100f);
    }

    @Override
    public void initialize(Map<String, String> params, int programId, int width, int height) {
        super.initialize(params, programId, width, height);
        String value = params == null ? null : params.get("amount");
        amount = value == null ? 50f : Math.max(0f, Math.min(100f, Float.parseFloat(value)));
    }
}
