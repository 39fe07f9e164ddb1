/*
 * Builds a lighten fragment shader that keeps the brighter of origin and blend in each channel,
 * then fades from the origin toward that by alpha.
 */
package blend;

import java.util.Map;
import shader.FilterShader;

public class LightenBlend extends FilterShader {

	private float alpha = 1f;
	
	@Override
	public void initialize(Map<String, String> params, int interval, int frameWidth, int frameHeight) {
		width = frameWidth;
		height = frameHeight;
		
		// params must be non-null. A missing "alpha" leaves the default 1.
		String str = params.get("alpha");
		if (str != null) {
			alpha = Float.parseFloat(str);
		}
	}

	@Override
	public String getFragmentShader() {
		 // Origin (0.2, 0.7, 0.5) and blend (0.6, 0.3, 0.5) give maxColor (0.6, 0.7, 0.5). At
		 // alpha 0.5, red becomes 0.4 and the other channels stay the same. Output alpha is 1.
		 final String fragment =
		            "\nprecision mediump float;                                        \n"
		            + "uniform sampler2D texOrigin;                                    \n"
		            + "uniform sampler2D texBlend;                                     \n"
		            + "varying vec2 v_texCoord;                                        \n"
		            + "void main()                                                     \n"
		            + "{                                                               \n"
		            + "  vec4 origin = texture2D(texOrigin, v_texCoord);               \n"
		            + "  vec4 blend = texture2D(texBlend, v_texCoord);                 \n"
		            + "  vec3 maxColor = max(origin.rgb, blend.rgb );                  \n"
		            + "  gl_FragColor = vec4(mix(origin.rgb, maxColor.rgb, %f), 1.0);  \n"
		            + "}                                                               \n";
        return formatShader(fragment,alpha);
	}
}
