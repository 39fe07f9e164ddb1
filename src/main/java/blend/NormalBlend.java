/*
 * Builds a normal blend fragment shader that cross-fades from the origin texture to the blend
 * texture by a fixed alpha. It ignores both textures' alpha channels and writes alpha 1.
 * MultiplyBlend extends this class and overrides both methods.
 */
package blend;

import java.util.Map;
import shader.FilterShader;

public class NormalBlend extends FilterShader {
	
	private float alpha;
	
	@Override
	public void initialize(Map<String, String> params, int interval, int frameWidth, int frameHeight) {
		width = frameWidth;
		height = frameHeight;
		
		String str;
		// A null map sets alpha to 0, showing only the origin. Without an "alpha" key, alpha is 1,
		// showing only the blend.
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
		 // At alpha 0.25, origin 0.8 and blend 0.4 give 0.8 * 0.75 + 0.4 * 0.25 = 0.7.
		 final String fragment =
		            "precision mediump float;                                    \n"
		            + "uniform sampler2D texOrigin;                                \n"
		            + "uniform sampler2D texBlend;                                 \n"
		            + "varying vec2 v_texCoord;                                    \n"
		            + "                                                            \n"
		            + "void main()                                                 \n"
		            + "{                                                           \n"
		            + "  vec4 origin = texture2D(texOrigin, v_texCoord);           \n"
		            + "  vec4 blend = texture2D(texBlend, v_texCoord);             \n"
		            + "                                                            \n"
		            + "  gl_FragColor = vec4(mix(origin.rgb, blend.rgb, %f), 1.0); \n"
		            + "}                                                           \n";

        return formatShader(fragment,alpha);
	}

	
}
