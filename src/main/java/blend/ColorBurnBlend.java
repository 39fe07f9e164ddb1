/*
 * Builds a color burn fragment shader that darkens each origin channel by dividing its distance
 * from white by the blend channel, then fades from the origin toward that result by alpha.
 * initialize reads alpha and the frame size, and getFragmentShader puts alpha into the template.
 */
package blend;

import java.util.Map;
import shader.FilterShader;

public class ColorBurnBlend extends FilterShader {

	private float alpha;
	
	@Override
	public void initialize(Map<String, String> params, int interval, int frameWidth, int frameHeight) {
		width = frameWidth;
		height = frameHeight;
		
		String str;
		// A null map sets alpha to 0, so mix returns the origin unchanged. A map without "alpha"
		// gives full strength 1.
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
		 // A blend channel of 0 or less keeps the origin channel, which also avoids dividing by
		 // zero. Origin 0.6 over blend 0.5 gives 1 - 0.4 / 0.5 = 0.2. Origin 0.2 over blend 0.5
		 // gives -0.6, which nothing here clamps. Output alpha is always 1.
		 final String fragment =
		            "precision mediump float;                                                               \n"
		            + "uniform sampler2D texOrigin;                                                           \n"
		            + "uniform sampler2D texBlend;                                                            \n"
		            + "varying vec2 v_texCoord;                                                               \n"
		            + "                                                                                       \n"
		            + "void main()                                                                            \n"
		            + "{                                                                                      \n"
		            + "   vec4 origin = texture2D(texOrigin, v_texCoord);                                     \n"
		            + "   vec4 blend = texture2D(texBlend, v_texCoord);                                       \n"
		            + "   vec4 resultColor = vec4(1.0);                                                       \n"
		            + "   resultColor.r = (blend.r <= 0.0 ? origin.r : (1.0 - (1.0 - origin.r) / blend.r)) ;  \n"
		            + "   resultColor.g = (blend.g <= 0.0 ? origin.g : (1.0 - (1.0 - origin.g) / blend.g)) ;  \n"
		            + "   resultColor.b = (blend.b <= 0.0 ? origin.b : (1.0 - (1.0 - origin.b) / blend.b)) ;  \n"
		            + "  gl_FragColor = vec4(mix(origin.rgb,resultColor.rgb,%f), 1.0);                        \n"
		            + "}                                                                                      \n";

        return formatShader(fragment,alpha);
	}
}
