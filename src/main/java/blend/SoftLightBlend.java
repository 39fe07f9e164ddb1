/*
 * Builds a soft light fragment shader. getValue computes each channel from origin and blend,
 * darkening when the blend is below 0.5 and lightening when it is above. main then fades from the
 * origin toward the result by alpha, with output alpha 1.
 */
package blend;

import java.util.Map;
import shader.FilterShader;

public class SoftLightBlend extends FilterShader {

	private float alpha = 1f;
	
	@Override
	public void initialize(Map<String, String> params, int interval, int frameWidth, int frameHeight) {
		width = frameWidth;
		height = frameHeight;
		
		// params must be non-null. A missing "alpha" keeps 1.
		String str = params.get("alpha");
		if (str != null) {
			alpha = Float.parseFloat(str);
		}
	}

	@Override
	public String getFragmentShader() {
		 // Below 0.5, getValue equals ori * ori + 2 * ori * b * (1 - ori). Otherwise it equals
		 // sqrt(ori) * (2b - 1) + 2 * ori * (1 - b). Both give ori at b = 0.5, so the switch has
		 // no jump. A black blend gives ori squared and a white blend its square root. Origin 0.25
		 // with blend 0.25 gives 0.15625, and with blend 0.75 gives 0.375.
		 final String fragment =
		            "\nprecision mediump float;                                  \n"
		            + "uniform sampler2D texOrigin;                              \n"
		            + "uniform sampler2D texBlend;                               \n"
		            + "varying vec2 v_texCoord;                                  \n"
		            + "                                                          \n"
		            + "float getValue(float ori, float b) {                      \n"
		            + "  if (b < 0.5) {                                          \n"
		            + "      return 2.0 * ori * b + ori*ori - 2.0 * ori*ori*b;   \n"
		            + "  } else {                                                \n"
		            + "      float sqori = sqrt(ori);                            \n"
		            + "      return 2.0*sqori*b - sqori + 2.0*ori - 2.0*ori*b;   \n"
		            + "  }                                                       \n"
		            + "}                                                         \n"
		            + "                                                          \n"
		            + "void main()                                               \n"
		            + "{                                                         \n"
		            + "  vec4 original = texture2D(texOrigin, v_texCoord);       \n"
		            + "  vec4 blend = texture2D(texBlend, v_texCoord);           \n"
		            + "  vec4 result = vec4(1.0);                                \n"
		            + "  result.r = getValue(original.x, blend.x);               \n"
		            + "  result.g = getValue(original.y, blend.y);               \n"
		            + "  result.b = getValue(original.z, blend.z);               \n"
		            + "                                                          \n"
		            + "  gl_FragColor = vec4(mix(original.rgb,result.rgb,%f),1.0);     \n"
		            + "}                                                         \n";
        return formatShader(fragment,alpha);
	}
}
