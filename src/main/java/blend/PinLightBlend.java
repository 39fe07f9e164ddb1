/*
 * Builds a pin light fragment shader. Per channel, a blend above 0.5 can only raise the origin, to
 * a stretched copy of the blend, and a blend at or below 0.5 can only lower it. The output fades
 * from the origin toward that by alpha and has alpha 1.
 */
package blend;

import java.util.Map;
import shader.FilterShader;

public class PinLightBlend extends FilterShader {

	/**
	 * Strength given to mix. It stays 1 unless the params supply "alpha".
	 */
	private float alpha = 1f;
	
	@Override
	public void initialize(Map<String, String> params, int interval, int frameWidth, int frameHeight) {
		width = frameWidth;
		height = frameHeight;
		
		// params must be non-null. A missing key keeps 1, and unparsable text throws
		// NumberFormatException.
		String str = params.get("alpha");
		if (str != null) {
			alpha = Float.parseFloat(str);
		}
	}

	@Override
	public String getFragmentShader() {
		 // Above mid, (blend - 0.5) * 2 maps blend 0.5 to 1 onto 0 to 1, and the larger of it and
		 // the origin wins: blend 0.8 over origin 0.3 gives max(0.6, 0.3) = 0.6. At or below mid,
		 // blend * 2 maps 0 to 0.5 onto 0 to 1, and the smaller wins: blend 0.2 over origin 0.7
		 // gives min(0.4, 0.7) = 0.4. Blend exactly 0.5 gives min(1.0, origin), which is the
		 // origin unchanged.
		 final String fragment =
		            "\nprecision mediump float;                                                           \n"
		            + "uniform sampler2D texOrigin;                                                       \n"
		            + "uniform sampler2D texBlend;                                                        \n"
		            + "varying vec2 v_texCoord;                                                           \n"
		            + "                                                                                   \n"
		            + "void main()                                                                        \n"
		            + "{                                                                                  \n"
		            + "   vec4 origin = texture2D(texOrigin, v_texCoord);                                 \n"
		            + "   vec4 blend = texture2D(texBlend, v_texCoord);                                   \n"
		            + "                                                                                   \n"
		            + "   float mid = 0.5;                                                                \n"
		            + "   float resultR, resultG, resultB, resultA;                                       \n"
		            + "   if (blend.x > mid) {                                                            \n"
		            + "       resultR = max((blend.x - mid) * 2.0, origin.x);                             \n"
		            + "   } else {                                                                        \n"
		            + "       resultR = min(blend.x * 2.0, origin.x);                                     \n"
		            + "   }                                                                               \n"
		            + "                                                                                   \n"
		            + "   if (blend.y > mid) {                                                            \n"
		            + "       resultG = max((blend.y - mid) * 2.0, origin.y);                             \n"
		            + "   } else {                                                                        \n"
		            + "       resultG = min(blend.y * 2.0, origin.y);                                     \n"
		            + "   }                                                                               \n"
		            + "                                                                                   \n"
		            + "   if (blend.z > mid) {                                                            \n"
		            + "       resultB = max((blend.z - mid) * 2.0, origin.z);                             \n"
		            + "   } else {                                                                        \n"
		            + "       resultB = min(blend.z * 2.0, origin.z);                                     \n"
		            + "   }                                                                               \n"
		            + "   gl_FragColor = vec4(mix(origin.rgb, vec3(resultR, resultG, resultB), %f), 1.0); \n"
		            + "}                                                                                  \n";
        // alpha is handed to formatShader for the template's single %f.
        return formatShader(fragment,alpha);
	}
}
