/*
 * Builds an exclusion fragment shader in which each channel becomes blend + origin - 2 * blend *
 * origin. The output then fades from the origin toward that value by alpha.
 */
package blend;

import java.util.Map;
import shader.FilterShader;

public class ExclusionBlend extends FilterShader {

	private float alpha;
	
	@Override
	public void initialize(Map<String, String> params, int interval, int frameWidth, int frameHeight) {
		width = frameWidth;
		height = frameHeight;
		
		String str;
		// A null map sets alpha to 0, leaving the origin untouched. A map lacking "alpha" applies
		// the full effect with 1, and text that Float.parseFloat cannot read throws
		// NumberFormatException.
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

	@Override
	public String getFragmentShader() {
		 // A black blend returns the origin and a white blend inverts it: blend 1 over origin 0.3
		 // gives 1 + 0.3 - 0.6 = 0.7. Blend 0.8 over origin 0.5 gives 0.5. The origin.a stored in
		 // resultColor is dropped because the output alpha is 1.
		 final String fragment =
		            "precision mediump float;                                                                       \n"
		            + "uniform sampler2D texOrigin;                                                                   \n"
		            + "uniform sampler2D texBlend;                                                                    \n"
		            + "varying vec2 v_texCoord;                                                                       \n"
		            + "                                                                                               \n"
		            + "void main()                                                                                    \n"
		            + "{                                                                                              \n"
		            + "  vec4 origin = texture2D(texOrigin, v_texCoord);                                              \n"
		            + "  vec4 blend = texture2D(texBlend, v_texCoord);                                                \n"
		            + "                                                                                               \n"
		            + "  vec4 resultColor = vec4((blend.rgb + origin.rgb - 2.0 * blend.rgb * origin.rgb), origin.a);  \n"
		            + "  gl_FragColor = vec4(mix( origin.rgb, resultColor.rgb, %f), 1.0);                             \n"
		            + "}                                                                                              \n";

        return formatShader(fragment,alpha);
	}

}
