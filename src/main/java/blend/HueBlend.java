/*
 * Builds a hue blend fragment shader. Both textures are converted from RGB to HSV inside GLSL, the
 * blend pixel's hue is joined with the origin pixel's saturation and value, and that color is
 * converted back to RGB. The output then fades from the origin toward it by alpha and always has
 * alpha 1. initialize sets alpha and the inherited frame size, and getFragmentShader hands the
 * template and alpha to formatShader.
 */
package blend;

import java.util.Map;
import shader.FilterShader;

public class HueBlend extends FilterShader {

	/**
	 * Strength passed to mix: 0 shows only the origin and 1 only the hue-shifted color. Values
	 * outside 0 to 1 are not clamped and extrapolate.
	 */
	private float alpha;
	
	/**
	 * Stores the frame size in the inherited width and height. The interval argument is not read.
	 */
	@Override
	public void initialize(Map<String, String> params, int interval, int frameWidth, int frameHeight) {
		width = frameWidth;
		height = frameHeight;
		
		String str;
		// A null map gives alpha 0, so the shader leaves the origin as it is. A map without
		// "alpha" gives 1, and text that Float.parseFloat rejects throws NumberFormatException.
		if (params == null) {
			alpha = 0f;
		} else {
			str = params.get("alpha");
			if (str == null) {
				alpha = 1f;
			} else {
				alpha = Float.parseFloat(str);
			}
		}		
	}

	/**
	 * In convertHSVtoRGB, zero saturation returns the gray (v, v, v) and ignores hue. Otherwise
	 * the hue is multiplied by about 1/60 to get a sector: i is its floor, f is its fraction, and
	 * p, q and t are the three mixed levels. For (20, 0.75, 0.8), h = 0.333, i = 0, f = 0.333, p =
	 * 0.2, q = 0.6 and t = 0.4, so sector 0 yields (v, t, p) = (0.8, 0.4, 0.2). Negative sectors
	 * fall into the first branch, and sectors above 4, such as 360 degrees giving 6, fall into the
	 * last.
	 */
	@Override
	public String getFragmentShader() {
		 // convertRGBtoHSV returns hue in degrees, saturation and value. A pixel whose largest
		 // channel is 0 returns (-1, 0, 0). Otherwise value is the largest channel and saturation
		 // is the spread divided by it. The branch for the largest channel, checked red first,
		 // sets the hue in sixths before scaling by 60. For (0.8, 0.4, 0.2), delta is 0.6, s is
		 // 0.75 and h = (0.4 - 0.2) / 0.6 * 60 = 20. For (0.8, 0.2, 0.4), h starts at -20 and
		 // wraps to 340. A gray pixel has delta 0 and gets its branch's base hue.
		 final String fragment =
		            "\nprecision mediump float;                                               \n"
		            + "uniform sampler2D texOrigin;                                           \n"
		            + "uniform sampler2D texBlend;                                            \n"
		            + "varying vec2 v_texCoord;                                               \n"
		            + "                                                                       \n"
		            + "vec3 convertRGBtoHSV(vec3 rgb) {                                       \n"
		            + "   float r = rgb.x;                                                    \n"
		            + "   float g = rgb.y;                                                    \n"
		            + "   float b = rgb.z;                                                    \n"
		            + "   float minValue = min(min(r, g), b);                                 \n"
		            + "   float maxValue = max(max(r, g), b);                                 \n"
		            + "   float h, s, v;                                                      \n"
		            + "                                                                       \n"
		            + "   v = maxValue;                                                       \n"
		            + "                                                                       \n"
		            + "   if (v <= 0.0) {                                                     \n"
		            + "       h = -1.0;                                                       \n"
		            + "       s = 0.0;                                                        \n"
		            + "       v = 0.0;                                                        \n"
		            + "                                                                       \n"
		            + "       return vec3(h,s,v);                                             \n"
		            + "   }                                                                   \n"
		            + "                                                                       \n"
		            + "   float delta = maxValue - minValue;                                  \n"
		            + "   s = delta / maxValue;                                               \n"
		            + "                                                                       \n"
		            + "   if (r >= maxValue) {                                                \n"
		            + "       h = delta <= 0.0 ? 0.0 : (g - b) / delta;                       \n"
		            + "   } else if (g >= maxValue) {                                         \n"
		            + "       h = delta <= 0.0 ? 2.0 : 2.0 + (b - r) / delta;                 \n"
		            + "   } else {                                                            \n"
		            + "       h = delta <= 0.0 ? 4.0 : 4.0 + (r - g) / delta;                 \n"
		            + "   }                                                                   \n"
		            + "                                                                       \n"
		            + "   h *= 60.0;                                                          \n"
		            + "   if (h < 0.0) {                                                      \n"
		            + "       h += 360.0;                                                     \n"
		            + "   }                                                                   \n"
		            + "   return vec3(h,s,v);                                                 \n"
		            + "}                                                                      \n"
		            + "                                                                       \n"
		            + "vec3 convertHSVtoRGB(vec3 hsv) {                                       \n"
		            + "   float h = hsv.x;                                                    \n"
		            + "   float s = hsv.y;                                                    \n"
		            + "   float v = hsv.z;                                                    \n"
		            + "   float r, g, b;                                                      \n"
		            + "   float i;                                                            \n"
		            + "   float f, p, q, t;                                                   \n"
		            + "                                                                       \n"
		            + "   if (s <= 0.0) {                                                     \n"
		            + "       return vec3(v, v, v);                                           \n"
		            + "   }                                                                   \n"
		            + "                                                                       \n"
		            + "   h *= 0.0166666667;                                                  \n"
		            + "   i = floor(h);                                                       \n"
		            + "   f = h - i;                                                          \n"
		            + "   p = (1.0 - s)*v;                                                    \n"
		            + "   q = (1.0 - s*f)*v;                                                  \n"
		            + "   t = (1.0 - s*(1.0-f))*v;                                            \n"
		            + "                                                                       \n"
		            + "   if (i <= 0.0) {                                                     \n"
		            + "       r = v;                                                          \n"
		            + "       g = t;                                                          \n"
		            + "       b = p;                                                          \n"
		            + "   } else if (i <= 1.0) {                                              \n"
		            + "       r = q;                                                          \n"
		            + "       g = v;                                                          \n"
		            + "       b = p;                                                          \n"
		            + "   } else if (i <= 2.0) {                                              \n"
		            + "       r = p;                                                          \n"
		            + "       g = v;                                                          \n"
		            + "       b = t;                                                          \n"
		            + "   } else if (i <= 3.0) {                                              \n"
		            + "       r = p;                                                          \n"
		            + "       g = q;                                                          \n"
		            + "       b = v;                                                          \n"
		            + "   } else if (i <= 4.0) {                                              \n"
		            + "       r = t;                                                          \n"
		            + "       g = p;                                                          \n"
		            + "       b = v;                                                          \n"
		            + "   } else {                                                            \n"
		            + "       r = v;                                                          \n"
		            + "       g = p;                                                          \n"
		            + "       b = q;                                                          \n"
		            + "   }                                                                   \n"
		            + "                                                                       \n"
		            + "   return vec3(r,g,b);                                                 \n"
		            + "}                                                                      \n"
		            + "                                                                       \n"
		            + "void main()                                                            \n"
		            + "{                                                                      \n"
		            + "   vec4 origin = texture2D(texOrigin, v_texCoord);                     \n"
		            + "   vec4 blend = texture2D(texBlend, v_texCoord);                       \n"
		            + "                                                                       \n"
		            + "   vec3 hsvOrigin = convertRGBtoHSV(origin.xyz);                       \n"
		            + "   vec3 hsvBlend = convertRGBtoHSV(blend.xyz);                         \n"
		            + "                                                                       \n"
		            + "   vec3 blendedHSV = vec3(hsvBlend.x, hsvOrigin.y, hsvOrigin.z);       \n"
		            + "   vec4 resultColor = vec4(convertHSVtoRGB(blendedHSV), 1.0);          \n"
		            + "                                                                       \n"
		            + "   gl_FragColor = vec4(mix( origin.rgb, resultColor.rgb, %f), 1.0);    \n"
		            + "}                                                                      \n";
        // main keeps the origin's saturation and value and takes only the hue from the blend.
        // Origin (0.8, 0.4, 0.2) is (20, 0.75, 0.8). Under pure blue, hue 240 gives sector 4 with
        // f 0 and p = t = 0.2, so the result is (0.2, 0.2, 0.8). A gray or black origin has
        // saturation 0 and stays as it is under any blend. A black blend has hue -1, giving sector
        // -1 with f about 0.98, so the first branch sets red at v and green just below it. alpha
        // is handed to formatShader for the template's single %f.
        return formatShader(fragment,alpha);
	}

	
}
