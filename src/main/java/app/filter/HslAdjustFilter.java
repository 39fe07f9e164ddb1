/*
 * Builds a fragment shader that shifts hue, saturation and lightness separately within seven hue
 * ranges, plus the lookup data it samples. initialize fills seven slots of per-range settings and
 * hue windows from a string map. getFragmentShader bakes those values into GLSL literals, and
 * getLookupData turns negative saturations and nonzero lightnesses into 101-sample curves laid out
 * as a 101x7 grid. Each pixel is converted to HSV (hue in degrees, saturation and value in
 * percent), passed through slots 1 to 6 and then slot 0, and converted back. Both builders read
 * the same arrays, so their output reflects whatever initialize last set.
 */
package app.filter;

import java.util.Map;

import math.curve.BezierSampler;
import math.curve.CurvePoint;
import shader.FilterShader;

public class HslAdjustFilter extends FilterShader {
	/**
	 * Hue shift in degrees per slot. In the shader a zero shift leaves h alone; otherwise the
	 * shift is scaled by the ramp ratio and added, so h may leave 0..360 until hsv2rgb wraps it by
	 * one turn. Example: a shift of 20 at h=330 in slot 1 (ramp 315..345) gives ratio 0.5, so h
	 * becomes 340. Slots run one after another, so a shifted hue can then fall into a later slot's
	 * window.
	 */
	private int[] hues = new int[7];
    /**
     * Saturation change per slot. A positive S builds a curve from apexX = 100 - (0.005*S*S +
     * 0.45*S), e.g. S=50 gives 65 and S=100 gives 5. Below minX, s is scaled by 100/apexX; above
     * it, s follows a line toward maxX, and v is bent through (apexX, apexY). Both results are
     * blended with the old values by sqrt(ratio) and capped at 100. A negative S lowers v by
     * |S|*ratio*0.5% of v*s/100 (S=-100, s=v=100 gives v=50) and blends s toward this slot's
     * lookup curve by ratio.
     */
    private int[] saturations = new int[7];
    /**
     * Lightness change per slot. A positive L scales s by (100 - (100 - C)*ratio)/100, where C is
     * the slot's lookup curve percent at v. Only when the window is the full circle 0,0,360,360 is
     * v also lifted, as v = (100-L)/100*v + L, so L=50 turns v=40 into 70. A negative L on a
     * full-circle slot scales v by (100-|L|)/100 and then reads the curve at the new v. On other
     * slots it lowers s by the curve and lowers v by (old s - new s) percent of v.
     */
    private int[] lightnesses = new int[7];
    /**
     * Hue window per slot in degrees: effects fade in linearly from beginRamp to beginSustain,
     * hold full strength to endSustain and fade out to endRamp. applyHSL treats endRamp below
     * beginRamp as a window wrapping past 360, as in slot 1's 315..45; hues outside the window
     * pass through untouched. Example: slot 2 (15, 45, 75, 105) gives h=90 the ratio (105-90)/30 =
     * 0.5.
     */
    private int[] beginRamps = new int[7];
    private int[] beginSustains = new int[7];
    private int[] endSustains = new int[7];
    private int[] endRamps = new int[7];
    
    public HslAdjustFilter() {
    	super();
    }
    
    /**
     * The fixed GLSL declares the helpers. main samples texOrigin and converts to HSV, then seven
     * applyHSL calls run the slots in the order 1 to 6 and finally 0, each on the previous result.
     * main then converts back to RGB and keeps the original alpha.
     */
    @Override
    public String getFragmentShader() {
    	// rgb2hsv first quantizes each channel to a whole 0..255 level. It returns hue in degrees,
    	// saturation as (max-min)/max in percent and value as max in percent; grey gets hue 0 and
    	// black gets saturation 0, so pure red (1,0,0) gives (0, 100, 100). hsv2rgb wraps hue by
    	// at most one turn and builds chroma c and offset m in 0..255 units. It picks the
    	// 60-degree sector and rounds each channel to the nearest level before dividing by 255.
    	// applyHSL applies hue, then saturation, then lightness with the same ramp ratio.
    	String shader = 
    	"precision mediump float;\n"+
        "precision mediump sampler2D;\n"+
        "\n"+
        "uniform sampler2D texOrigin;\n"+
        "uniform sampler2D lookup1;\n"+
        "uniform sampler2D lookup2;\n"+
        "varying vec2 v_texCoord;\n"+
        "\n"+
        "vec3 rgb2hsv(vec3 rgb) {\n"+
        "    vec3 hsv = vec3(0.0);\n"+
        "    \n"+
        "    float r = floor(rgb.r * 255.0);\n"+
        "    float g = floor(rgb.g * 255.0);\n"+
        "    float b = floor(rgb.b * 255.0);\n"+
        "    \n"+
        "    float rFloat = r / 255.0;\n"+
        "    float gFloat = g / 255.0;\n"+
        "    float bFloat = b / 255.0;\n"+
        "    \n"+
        "    float cMax = max(max(r, g), b);\n"+
        "    float cMin = min(min(r, g), b);\n"+
        "    \n"+
        "    float cMaxf = cMax / 255.0;\n"+
        "    float cMinf = cMin / 255.0;\n"+
        "    float d = cMaxf - cMinf;\n"+
        "    \n"+
        "    if (cMin == cMax) {\n"+
        "        hsv.x = 0.0;\n"+
        "    } else if (cMax == r) {\n"+
        "        hsv.x = (60.0 * (mod((gFloat-bFloat)/(cMaxf-cMinf), 6.0)));\n"+
        "    } else if (cMax == g) {\n"+
        "        hsv.x = (60.0 * ((bFloat-rFloat)/d + 2.0));\n"+
        "    } else {\n"+
        "        hsv.x = (60.0 * ((rFloat-gFloat)/d + 4.0));\n"+
        "    }\n"+
        "    \n"+
        "    if (hsv.x<0.0) {\n"+
        "        hsv.x += 360.0;\n"+
        "    }\n"+
        "    else if (hsv.x>360.0) {\n"+
        "        hsv.x -= 360.0;\n"+
        "    }\n"+
        "    \n"+
        "    if (cMax == 0.0) {\n"+
        "        hsv.y = 0.0;\n"+
        "    } else {\n"+
        "        hsv.y = (d / cMaxf * 100.0);\n"+
        "    }\n"+
        "    \n"+
        "    hsv.z = (cMaxf * 100.0);\n"+
        "    \n"+
        "    return hsv;\n"+
        "}\n"+
        "vec3 hsv2rgb(vec3 hsv) {\n"+
        "    float h = hsv.x;\n"+
        "    float s = hsv.y;\n"+
        "    float v = hsv.z;\n"+
        "    \n"+
        "    if (h<0.0) {\n"+
        "        h += 360.0;\n"+
        "    }\n"+
        "    else if (h>360.0) {\n"+
        "        h -= 360.0;\n"+
        "    }\n"+
        "    \n"+
        "    float r = 0.0;\n"+
        "    float g = 0.0;\n"+
        "    float b = 0.0;\n"+
        "    \n"+
        "    float c = v * 255.0 / 100.0 * s / 100.0;\n"+
        "    float x_ = mod(h/60.0, 2.0) - 1.0;\n"+
        "    if (x_ < 0.0) {\n"+
        "        x_ = x_ * -1.0;\n"+
        "    }\n"+
        "    float x = c * (1.0 - x_);\n"+
        "    float m = v * 255.0 / 100.0 - c;\n"+
        "    \n"+
        "    if (h >= 0.0 && h < 60.0) {\n"+
        "        r = c; g = x; b = 0.0;\n"+
        "    } else if (h >= 60.0 && h < 120.0) {\n"+
        "        r = x; g = c; b = 0.0;\n"+
        "    } else if (h >= 120.0 && h < 180.0) {\n"+
        "        r = 0.0; g = c; b = x;\n"+
        "    } else if (h >= 180.0 && h < 240.0) {\n"+
        "        r = 0.0; g = x; b = c;\n"+
        "    } else if (h >= 240.0 && h < 300.0) {\n"+
        "        r = x; g = 0.0; b = c;\n"+
        "    } else {\n"+
        "        r = c; g = 0.0; b = x;\n"+
        "    }\n"+
        "    \n"+
        "    r = floor(r + m + 0.5);\n"+
        "    g = floor(g + m + 0.5);\n"+
        "    b = floor(b + m + 0.5);\n"+
        "    \n"+
        "    return vec3(r, g, b) / 255.0;\n"+
        "}\n"+
        "vec3 applyHue(vec3 hsv, float hue, vec4 range) {\n"+
        "    float h = hsv.x;\n"+
        "    float s = hsv.y;\n"+
        "    float v = hsv.z;\n"+
        "    float beginRamp = range.r;\n"+
        "    float beginSustain = range.g;\n"+
        "    float endSustain = range.b;\n"+
        "    float endRamp = range.a;\n"+
        "    if (hue != 0.0) {\n"+
        "    float inputHue = hue;\n"+
        "    if (h >= beginRamp && h < beginSustain) {\n"+
        "        inputHue = (h - beginRamp) / (beginSustain - beginRamp) * inputHue;\n"+
        "    } else if (h > endSustain && h<= endRamp) {\n"+
        "        inputHue = (endRamp - h) / (endRamp-endSustain) * inputHue;\n"+
        "    }\n"+
        "    h += inputHue;\n"+
        "    }\n"+
        "    return vec3(h, s, v);\n"+
        "}\n"+
        "\n"+
        "vec3 applySaturation(vec3 hsv, float saturation, vec4 range, float index) {\n"+
        "    float h = hsv.x;\n"+
        "    float s = hsv.y;\n"+
        "    float v = hsv.z;\n"+
        "    float beginRamp = range.r;\n"+
        "    float beginSustain = range.g;\n"+
        "    float endSustain = range.b;\n"+
        "    float endRamp = range.a;\n"+
        "    if (saturation > 0.0) {\n"+
        "    float inputSaturation = abs(saturation);\n"+
        "    float apexX = 100.0 - (0.005*inputSaturation*inputSaturation + 0.45*inputSaturation);\n"+
        "    float apexY = -(v/100.0*apexX) + 2.0*v;\n"+
        "    \n"+
        "    float minX = (100.0-v) / (apexY-v) * apexX;\n"+
        "    float maxX = (200.0*v - 10000.0) / v;\n"+
        "    \n"+
        "    float s2 = s;\n"+
        "    \n"+
        "    float ratio = 1.0;\n"+
        "    if (h >= beginRamp && h < beginSustain) {\n"+
        "        ratio = (h - beginRamp) / (beginSustain - beginRamp);\n"+
        "    } else if (h > endSustain && h<= endRamp) {\n"+
        "        ratio = (endRamp - h) / (endRamp-endSustain);\n"+
        "    }\n"+
        "    float newS = s;\n"+
        "    if (s > minX) {\n"+
        "        float minY = minX * (100.0 / (100.0 - (0.005*inputSaturation*inputSaturation + 0.45*inputSaturation)));\n"+
        "        newS = (100.0 - minY) / (maxX - minX) * (s - minX) + minY;\n"+
        "    } else {\n"+
        "        newS = (100.0 / (100.0 - (0.005*inputSaturation*inputSaturation + 0.45*inputSaturation))) * s;\n"+
        "    }\n"+
        "    \n"+
        "    ratio = sqrt(ratio);\n"+
        "    s = newS*ratio + (1.0 - ratio) * s;\n"+
        "    if (s > 100.0) {\n"+
        "        s = 100.0;\n"+
        "    }\n"+
        "    \n"+
        "    float newV = v;\n"+
        "    if (s2 <= apexX) {\n"+
        "        newV = (apexY - v) / apexX * s2 + v;\n"+
        "    } else {\n"+
        "        newV = (v - apexY) / (100.0 - apexX) * (s2 - apexX) + apexY;\n"+
        "    }\n"+
        "    \n"+
        "    v = newV * ratio + (1.0 - ratio) * v;\n"+
        "    if (v > 100.0) {\n"+
        "        v = 100.0;\n"+
        "    }\n"+
        "    }\n"+
        "    else if (saturation < 0.0) {\n"+
        "    float inputSaturation = abs(saturation);\n"+
        "    float ratio = 1.0;\n"+
        "    if (h >= beginRamp && h < beginSustain) {\n"+
        "        ratio = (h - beginRamp) / (beginSustain - beginRamp);\n"+
        "    } else if (h > endSustain && h<= endRamp) {\n"+
        "        ratio = (endRamp - h) / (endRamp-endSustain);\n"+
        "    }\n"+
        "    inputSaturation = ratio * inputSaturation;\n"+
        "    v = v - inputSaturation*0.5/100.0*v/100.0*s;\n"+
        "    float newSat = texture2D(lookup1, vec2(s / 100.0, index)).x * 255.0;\n"+
        "    s = newSat * ratio + (1.0 - ratio) * s;\n"+
        "    }\n"+
        "    return vec3(h, s, v);\n"+
        "}\n"+
        "\n"+
        "vec3 applyLightness(vec3 hsv, float lightness, vec4 range, float index) {\n"+
        "    float h = hsv.x;\n"+
        "    float s = hsv.y;\n"+
        "    float v = hsv.z;\n"+
        "    float beginRamp = range.r;\n"+
        "    float beginSustain = range.g;\n"+
        "    float endSustain = range.b;\n"+
        "    float endRamp = range.a;\n"+
        "    if (lightness > 0.0) {\n"+
        "    float lightnessRatio = 1.0;\n"+
        "    if (h >= beginRamp && h < beginSustain) {\n"+
        "        lightnessRatio = (h - beginRamp) / (beginSustain - beginRamp);\n"+
        "    } else if (h > endSustain && h<= endRamp) {\n"+
        "        lightnessRatio = (endRamp - h) / (endRamp - endSustain);\n"+
        "    }\n"+
        "    float inputLightness = lightnessRatio * lightness;\n"+
        "    s = (100.0 - (100.0 - texture2D(lookup2, vec2(v / 100.0, index)).x * 255.0) * lightnessRatio) / 100.0 * s;\n"+
        "    if (beginRamp == 0.0 && beginSustain == 0.0 && endRamp == 360.0 && endSustain == 360.0) {\n"+
        "        v = (100.0-inputLightness)/100.0 * v + inputLightness;\n"+
        "    }\n"+
        "    }\n"+
        "    else if (lightness < 0.0) {\n"+
        "    float lightnessRatio = 1.0;\n"+
        "    if (h >= beginRamp && h < beginSustain) {\n"+
        "        lightnessRatio = (h - beginRamp) / (beginSustain - beginRamp);\n"+
        "    } else if (h > endSustain && h<= endRamp) {\n"+
        "        lightnessRatio = (endRamp - h) / (endRamp - endSustain);\n"+
        "    }\n"+
        "    float inputLightness = lightnessRatio * lightness;\n"+
        "    if (beginRamp == 0.0 && beginSustain == 0.0 && endRamp == 360.0 && endSustain == 360.0) {\n"+
        "        v = (100.0-abs(inputLightness))/100.0 * v;\n"+
        "        s = (100.0 - (100.0 - texture2D(lookup2, vec2(v / 100.0, index)).x * 255.0) * lightnessRatio) / 100.0 * s;\n"+
        "    }\n"+
        "    else {\n"+
        "        float sat = (100.0 - (100.0 - texture2D(lookup2, vec2(v / 100.0, index)).x * 255.0) * lightnessRatio) / 100.0 * s;\n"+
        "        v = v - (s - sat) / 100.0 * v;\n"+
        "        s = sat;\n"+
        "    }\n"+
        "    }\n"+
        "    return vec3(h, s, v);\n"+
        "}\n"+
        "\n"+
        "\n"+
        "vec3 applyHSL(vec3 hsv, float hue, float saturation, float lightness, float beginRamp, float beginSustain, float endSustain, float endRamp, float localRange) {\n"+
        "    float h = hsv.x;\n"+
        "    if ((h >= beginRamp && h <= endRamp) || (endRamp < beginRamp && h >= beginRamp && h <= 360.0) || (endRamp < beginRamp && h >= 0.0 && h <= endRamp)) {\n"+
        "        vec4 range = vec4(beginRamp, beginSustain, endSustain, endRamp);\n"+
        "        hsv = applyHue(hsv, hue, range);\n"+
        "        hsv = applySaturation(hsv, saturation, range, localRange);\n"+
        "        hsv = applyLightness(hsv, lightness, range, localRange);\n"+
        "    }\n"+
        "    return hsv;\n"+
        "}\n"+
        "\n"+
        "void main() {\n"+
        "    vec4 color = texture2D(texOrigin, v_texCoord);\n"+
        "    vec3 hsv = rgb2hsv(color.rgb);\n";
        
    	// Only the per-range applyHSL calls are formatted; the last argument is the row in the lookup textures
    	shader = shader + formatShader(
    			"    hsv = applyHSL(hsv, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, 0.142857143);\n"+
    			"    hsv = applyHSL(hsv, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, 0.285714286);\n"+
    			"    hsv = applyHSL(hsv, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, 0.428571429);\n"+
    			"    hsv = applyHSL(hsv, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, 0.571428571);\n"+
    			"    hsv = applyHSL(hsv, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, 0.714285714);\n"+
    			"    hsv = applyHSL(hsv, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, 0.857142857);\n"+
    			"    hsv = applyHSL(hsv, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, %.1f, 0.0);\n",
    			hues[1], saturations[1], lightnesses[1], beginRamps[1], beginSustains[1], endSustains[1], endRamps[1],
    			hues[2], saturations[2], lightnesses[2], beginRamps[2], beginSustains[2], endSustains[2], endRamps[2],
    			hues[3], saturations[3], lightnesses[3], beginRamps[3], beginSustains[3], endSustains[3], endRamps[3],
    			hues[4], saturations[4], lightnesses[4], beginRamps[4], beginSustains[4], endSustains[4], endRamps[4],
    			hues[5], saturations[5], lightnesses[5], beginRamps[5], beginSustains[5], endSustains[5], endRamps[5],
    			hues[6], saturations[6], lightnesses[6], beginRamps[6], beginSustains[6], endSustains[6], endRamps[6],
    			hues[0], saturations[0], lightnesses[0], beginRamps[0], beginSustains[0], endSustains[0], endRamps[0]
    			)
    			+ "    color.rgb = hsv2rgb(hsv);\n"
    			+ "    gl_FragColor = color;\n"
    			+ "}\n";
    	return shader;
    }
    
    /**
     * Returns 707 opaque grey ARGB pixels, 101 per slot row. It returns null when no slot needs a
     * curve or the index is neither 0 nor 1. Index 0 holds curves for negative saturations and
     * index 1 curves for nonzero lightnesses; rows for slots needing none stay 0. Each pixel holds
     * a percent from 0 to 100, which the shader recovers by multiplying the sampled channel by
     * 255.
     */
    @Override
    public int[] getLookupData(int index) {
        if (index == 0) {
            int[] saturationPixels = null;
            for (int i = 0; i < 7; i++) {
                int saturation = saturations[i];
                if (saturation < 0) {
                    if (saturationPixels == null) {
                        // Allocated on the first slot that needs a curve: 7 rows of 101 samples.
                        saturationPixels = new int[707];
                    }
                    // The control points sink further below the diagonal as |saturation| grows.
                    // The endpoint y is 1 - 0.0034597*a - 0.000065403*a*a, so a=50 gives about
                    // 0.66 and a=100 gives 0.
                    CurvePoint[] controlPoints = new CurvePoint[4];
                    int abs = Math.abs(saturation);
                    float fAbs = (float)abs;
                    controlPoints[0] = new CurvePoint(0.0f, 0.0f);
                    controlPoints[1] = new CurvePoint(0.38f, 0.38f - 0.0033f * fAbs);
                    controlPoints[2] = new CurvePoint(0.69f, 0.69f - 0.0066f * fAbs);
                    controlPoints[3] = new CurvePoint(1.0f, -0.000065403f * fAbs * fAbs - 0.0034597f * fAbs + 1.0f);
                    BezierSampler spline = new BezierSampler();
                    spline.buildWithControlPoints(controlPoints, 4);
                    // Column j samples the curve at d = j/100, matching the shader's lookup at
                    // s/100.
                    for (int j = 0; j < 101; j++) {
                        double d = (double)j / 100.0;
                        int p = (int)(spline.getValue(d) * 100.0);
                        if (p > 100) {
                            p = 100;
                        }
                        // Masking to the low byte keeps p within one channel; the same value fills
                        // red, green and blue under full alpha.
                        p &= 255;
                        saturationPixels[i * 101 + j] = 0xFF000000 | (p << 16) | (p << 8) | p;
                    }
                }
            }
            return saturationPixels;
        }
        // Lightness curves depend only on |lightness|, so positive and negative values build the
        // same row; the endpoint y is 1 - a/100, e.g. a=30 gives 0.7.
        if (index == 1) {
            int[] lightnessPixels = null;
            for (int i = 0; i < 7; i++) {
                int abs = Math.abs(lightnesses[i]);
                if (abs > 0) {
                    if (lightnessPixels == null) {
                        lightnessPixels = new int[707];
                    }
                    float fAbs = (float)abs;
                    CurvePoint[] controlPoints = new CurvePoint[4];
                    controlPoints[0] = new CurvePoint(0.0f, 0.0f);
                    // The inner control points move right and down as a grows; at a=0 they sit
                    // near (0.017, 0.766) and (0.220, 0.949).
                    controlPoints[1] = new CurvePoint(0.0032553112f * fAbs + 0.017106889f, 0.7661419f - 0.007206689f * fAbs);
                    controlPoints[2] = new CurvePoint(0.005706489f * fAbs + 0.21952511f, 0.94868153f - 0.008472356f * fAbs);
                    controlPoints[3] = new CurvePoint(1.0f, 1.0f - fAbs / 100.0f);
                    BezierSampler spline = new BezierSampler();
                    spline.buildWithControlPoints(controlPoints, 4);
                    for (int j = 0; j < 101; j++) {
                        double d = (double)j / 100.0;
                        int p = (int)(spline.getValue(d) * 100.0);
                        if (p > 100) {
                            p = 100;
                        }
                        p &= 255;
                        int k = i * 101 + j;
                        lightnessPixels[k] = 0xFF000000 | (p << 16) | (p << 8) | p;
                    }
                }
            }
            return lightnessPixels;
        }
        // Any other index has no lookup data.
        return null;
    }
    
    @Override
    public int getLookupDataWidth() {
        // One sample per whole percent from 0 to 100.
        return 101;
    }

    @Override
    public int getLookupDataHeight() {
        // One row per slot, matching the i * 101 offsets in getLookupData.
        return 7;
    }
    
    /**
     * Stores the output size. When parameters is non-null, it reads hueN, saturationN and
     * lightnessN for N from 0 to 6 as integers; a missing key keeps the slot's current value. Each
     * window is reset to its default before the beginRamp, beginSustain, endSustain and endRamp
     * keys are read, so an explicit key wins. With a null map every window stays 0. A non-integer
     * value makes Integer.parseInt throw NumberFormatException, and effect is not read.
     */
    @Override
    public void initialize(Map<String, String> parameters, int effect, int width, int height) {
        this.width = width;
        this.height = height;
        if (parameters != null) {
            for (int i = 0; i < 7; i++) {
                String hue = parameters.get("hue"+i);
                if (hue != null) {
                    hues[i] = Integer.parseInt(hue);
                }
                String saturation = parameters.get("saturation"+i);
                if (saturation != null) {
                    saturations[i] = Integer.parseInt(saturation);
                }
                String lightness = parameters.get("lightness"+i);
                if (lightness != null) {
                    lightnesses[i] = Integer.parseInt(lightness);
                }
                // Slot 0 spans the full circle with no ramps, which the lightness code tests
                // before changing v. Slots 1 to 6 have 30-degree sustains centred on 0, 60, 120,
                // 180, 240 and 300 degrees, with a 30-degree ramp on either side.
                if (i == 0) {
                    beginRamps[i] = 0;
                    beginSustains[i] = 0;
                    endSustains[i] = 360;
                    endRamps[i] = 360;
                }
                else if (i == 1) {
                    beginRamps[i] = 315;
                    beginSustains[i] = 345;
                    endSustains[i] = 15;
                    endRamps[i] = 45;
                }
                else if (i == 2) {
                    beginRamps[i] = 15;
                    beginSustains[i] = 45;
                    endSustains[i] = 75;
                    endRamps[i] = 105;
                }
                else if (i == 3) {
                    beginRamps[i] = 75;
                    beginSustains[i] = 105;
                    endSustains[i] = 135;
                    endRamps[i] = 165;
                }
                else if (i == 4) {
                    beginRamps[i] = 135;
                    beginSustains[i] = 165;
                    endSustains[i] = 195;
                    endRamps[i] = 225;
                }
                else if (i == 5) {
                    beginRamps[i] = 195;
                    beginSustains[i] = 225;
                    endSustains[i] = 255;
                    endRamps[i] = 285;
                }
                else if (i == 6) {
                    beginRamps[i] = 255;
                    beginSustains[i] = 285;
                    endSustains[i] = 315;
                    endRamps[i] = 345;
                }
                String beginRamp = parameters.get("beginRamp"+i);
                if (beginRamp != null) {
                    beginRamps[i] = Integer.parseInt(beginRamp);
                }
                String beginSustain = parameters.get("beginSustain"+i);
                if (beginSustain != null) {
                    beginSustains[i] = Integer.parseInt(beginSustain);
                }
                String endSustain = parameters.get("endSustain"+i);
                if (endSustain != null) {
                    endSustains[i] = Integer.parseInt(endSustain);
                }
                String endRamp = parameters.get("endRamp"+i);
                if (endRamp != null) {
                    endRamps[i] = Integer.parseInt(endRamp);
                }
            }
        }
    }
}
