/*
 * Builds a per-channel levels shader. Each colour channel is clipped to an input range, rescaled
 * to 0..1, gamma-corrected and mapped into an output range, with alpha forced to 1. initialize
 * parses string values into the fields, and getFragmentShader bakes those fields into the GLSL as
 * literals, so the string reflects the last initialize.
 */
package app.filter;

import java.util.Map;

import shader.FilterShader;

public class LevelsFilter extends FilterShader {
    /**
     * Per-channel settings on a 0..1 scale, except the InMid fields, which are gamma exponents
     * applied as pow(x, 1/mid). The defaults (0, 1, 1, 0, 1) leave every channel unchanged.
     */
    private float rInMin = 0f, rInMid = 1f, rInMax = 1f, rOutMin = 0, rOutMax = 1f;
    private float gInMin = 0f, gInMid = 1f, gInMax = 1f, gOutMin = 0, gOutMax = 1f;
    private float bInMin = 0f, bInMid = 1f, bInMax = 1f, bOutMin = 0, bOutMax = 1f;
    
    public LevelsFilter() {
        super();
    }
    
    @Override
    public String getFragmentShader() {
        // LevelsControlInputRange clamps (c - min)/(max - min) into 0..1, GammaCorrection raises
        // it to 1/gamma, and mix maps it linearly onto minOutput..maxOutput; an output min above
        // the max reverses the ramp. Example: min 64/255, max 192/255, gamma 2 and the default
        // output range turn c = 0.5 into (0.5-0.251)/0.502 = 0.496, then into its square root,
        // about 0.704.
        String shader =
        "\n"+
        "precision highp float;                                                                                                                             \n"+
        "varying vec2 v_texCoord;                                                                                                                           \n"+
        "uniform sampler2D texOrigin;                                                                                                                       \n"+
        "vec3 GammaCorrection(vec3 color, vec3 gamma){                                                                                                      \n"+
        "    return pow(color, 1.0 / gamma);                                                                                                                \n"+
        "}                                                                                                                                                  \n"+
        "vec3 LevelsControlInputRange(vec3 color, vec3 minInput, vec3 maxInput){                                                                            \n"+
        "    return min(max(color - minInput, vec3(0.0)) / (maxInput - minInput), vec3(1.0));                                                               \n"+
        "}                                                                                                                                                  \n"+
        "vec3 LevelsControlInput(vec3 color, vec3 minInput, vec3 gamma, vec3 maxInput){                                                                     \n"+
        "    return GammaCorrection(LevelsControlInputRange(color, minInput, maxInput), gamma);                                                             \n"+
        "}                                                                                                                                                  \n"+
        "vec3 LevelsControlOutputRange(vec3 color, vec3 minOutput, vec3 maxOutput){                                                                         \n"+
        "    return mix(minOutput, maxOutput, color);                                                                                                       \n"+
        "}                                                                                                                                                  \n"+
        "vec3 LevelsControl(vec3 color, vec3 minInput, vec3 gamma, vec3 maxInput, vec3 minOutput, vec3 maxOutput){                                          \n"+
        "    return LevelsControlOutputRange(LevelsControlInput(color, minInput, gamma, maxInput), minOutput, maxOutput);                                   \n"+
        "}                                                                                                                                                  \n"+
        "void main() {                                                                                                                                      \n"+
        "    vec4 color = texture2D(texOrigin, v_texCoord);                                                                                                 \n"+
        "    gl_FragColor = vec4(LevelsControl(color.rgb, vec3(%f, %f, %f), vec3(%f, %f, %f), vec3(%f, %f, %f), vec3(%f, %f, %f), vec3(%f, %f, %f)), 1.0);  \n"+
        "}                                                                                                                                                  \n"
        ;
        // The fifteen placeholders follow LevelsControl's argument order: input minimums, gammas,
        // input maximums, output minimums, then output maximums, each as r, g, b.
        shader = formatShader(shader, rInMin, gInMin, bInMin, rInMid, gInMid, bInMid, rInMax, gInMax, bInMax, rOutMin, gOutMin, bOutMin, rOutMax, gOutMax, bOutMax);
        return shader;
    }

    @Override
    public void initialize(Map<String, String> parameters, int effect, int width, int height) {
        this.width = width;
        this.height = height;
        if (parameters != null) {
            String r_in_min = parameters.get("r_in_min");
            String r_in_mid = parameters.get("r_in_mid");
            String r_in_max = parameters.get("r_in_max");
            String r_out_min = parameters.get("r_out_min");
            String r_out_max = parameters.get("r_out_max");
            String g_in_min = parameters.get("g_in_min");
            String g_in_mid = parameters.get("g_in_mid");
            String g_in_max = parameters.get("g_in_max");
            String g_out_min = parameters.get("g_out_min");
            String g_out_max = parameters.get("g_out_max");
            String b_in_min = parameters.get("b_in_min");
            String b_in_mid = parameters.get("b_in_mid");
            String b_in_max = parameters.get("b_in_max");
            String b_out_min = parameters.get("b_out_min");
            String b_out_max = parameters.get("b_out_max");
            String a_in_min = parameters.get("a_in_min");
            String a_in_mid = parameters.get("a_in_mid");
            String a_in_max = parameters.get("a_in_max");
            String a_out_min = parameters.get("a_out_min");
            String a_out_max = parameters.get("a_out_max");
            if (r_in_min != null) {
                // Dividing by 255 puts 0..255 input on the 0..1 scale the shader uses; 128 becomes
                // about 0.502.
                rInMin = Float.parseFloat(r_in_min) / 255f;
            }
            if (r_in_mid != null) {
                // Mid is stored as the gamma itself: 2 brightens midtones since pow(0.25, 0.5) =
                // 0.5, while values below 1 darken them.
                rInMid = Float.parseFloat(r_in_mid);
            }
            if (r_in_max != null) {
                rInMax = Float.parseFloat(r_in_max) / 255f;
            }
            if (r_out_min != null) {
                rOutMin = Float.parseFloat(r_out_min) / 255f;
            }
            if (r_out_max != null) {
                rOutMax = Float.parseFloat(r_out_max) / 255f;
            }
            if (g_in_min != null) {
                gInMin = Float.parseFloat(g_in_min) / 255f;
            }
            if (g_in_mid != null) {
                gInMid = Float.parseFloat(g_in_mid);
            }
            if (g_in_max != null) {
                gInMax = Float.parseFloat(g_in_max) / 255f;
            }
            if (g_out_min != null) {
                gOutMin = Float.parseFloat(g_out_min) / 255f;
            }
            if (g_out_max != null) {
                gOutMax = Float.parseFloat(g_out_max) / 255f;
            }
            if (b_in_min != null) {
                bInMin = Float.parseFloat(b_in_min) / 255f;
            }
            if (b_in_mid != null) {
                bInMid = Float.parseFloat(b_in_mid);
            }
            if (b_in_max != null) {
                bInMax = Float.parseFloat(b_in_max) / 255f;
            }
            if (b_out_min != null) {
                bOutMin = Float.parseFloat(b_out_min) / 255f;
            }
            if (b_out_max != null) {
                bOutMax = Float.parseFloat(b_out_max) / 255f;
            }
            // The a_ keys set all three channels at once and are applied after the per-channel
            // keys, so the a_ value wins when both are given. For example, r_in_min=10 with
            // a_in_min=20 leaves rInMin at 20/255.
            if (a_in_min != null) {
                rInMin = gInMin = bInMin = Float.parseFloat(a_in_min) / 255f;
            }
            if (a_in_mid != null) {
                rInMid = gInMid = bInMid = Float.parseFloat(a_in_mid);
            }
            if (a_in_max != null) {
                rInMax = gInMax = bInMax = Float.parseFloat(a_in_max) / 255f;
            }
            if (a_out_min != null) {
                rOutMin = gOutMin = bOutMin = Float.parseFloat(a_out_min) / 255f;
            }
            if (a_out_max != null) {
                rOutMax = gOutMax = bOutMax = Float.parseFloat(a_out_max) / 255f;
            }
        }
    }
}
