/*
 * Builds a vivid light fragment shader. Per channel, a blend above 0.5 dodges the origin by
 * dividing it by a shrinking factor, and a blend at or below 0.5 burns it, with each result
 * clamped at one end. The output fades from the origin toward that by alpha, with alpha 1.
 */
package blend;

import java.util.Map;
import shader.FilterShader;

public class VividLightBlend extends FilterShader {

	/**
	 * Strength for mix. It stays 1 unless the params supply "alpha".
	 */
	private float alpha = 1f;
	
	@Override
	public void initialize(Map<String, String> params, int interval, int frameWidth, int frameHeight) {
		width = frameWidth;
		height = frameHeight;
		
		// params must be non-null, and unparsable text throws NumberFormatException.
		String str = params.get("alpha");
		if (str != null) {
			alpha = Float.parseFloat(str);
		}
	}

	@Override
	public String getFragmentShader() {
		 // Above mid, the divisor is 1 - (blend - 0.5) * 2: blend 0.75 over origin 0.3 gives 0.3 /
		 // 0.5 = 0.6, capped at 1. At or below mid the value is 1 - (1 - origin) / (blend * 2):
		 // blend 0.25 over origin 0.7 gives 1 - 0.3 / 0.5 = 0.4, floored at 0. Blend exactly 0.5
		 // takes the lower branch and returns the origin, since its divisor is 1.
		 final String fragment =
		            "\nprecision mediump float;                                                           \n"
		            + "uniform sampler2D texOrigin;                                                       \n"
		            + "uniform sampler2D texBlend;                                                        \n"
		            + "varying vec2 v_texCoord;                                                           \n"
		            + "void main()                                                                        \n"
		            + "{                                                                                  \n"
		            + "   vec4 origin = texture2D(texOrigin, v_texCoord);                                 \n"
		            + "   vec4 blend = texture2D(texBlend, v_texCoord);                                   \n"
		            + "   float mid = 0.5;                                                                \n"
		            + "   float resultR, resultG, resultB, resultA;                                       \n"
		            + "   if (blend.x > mid) {                                                            \n"
		            + "    resultR = min(1.0, origin.x / (1.0 - ((blend.x - mid) * 2.0)));                \n"
		            + "   } else {                                                                        \n"
		            + "    resultR = max(0.0, 1.0 - (1.0 - origin.x) / (blend.x * 2.0));                  \n"
		            + "   }                                                                               \n"
		            + "                                                                                   \n"
		            + "   if (blend.y > mid) {                                                            \n"
		            + "    resultG = min(1.0, origin.y / (1.0 - ((blend.y - mid) * 2.0)));                \n"
		            + "   } else {                                                                        \n"
		            + "    resultG = max(0.0, 1.0 - (1.0 - origin.y) / (blend.y * 2.0));                  \n"
		            + "   }                                                                               \n"
		            + "                                                                                   \n"
		            + "   if (blend.z > mid) {                                                            \n"
		            + "    resultB = min(1.0, origin.z / (1.0 - ((blend.z - mid) * 2.0)));                \n"
		            + "   } else {                                                                        \n"
		            + "    resultB = max(0.0, 1.0 - (1.0 - origin.z) / (blend.z * 2.0));                  \n"
		            + "   }                                                                               \n"
		            + "   gl_FragColor = vec4(mix(origin.rgb, vec3(resultR, resultG, resultB), %f), 1.0); \n"
		            + "}                                                                                  \n";
        // alpha is handed to formatShader for the template's single %f.
        return formatShader(fragment,alpha);
	}
}
