/*
 * Builds a subtract fragment shader that takes the blend color minus the origin color and clamps
 * it to 0 to 1. It then fades from the origin toward that by alpha, with output alpha 1.
 */
package blend;

import java.util.Map;
import shader.FilterShader;

public class SubtractBlend extends FilterShader {

	private float alpha;
	
	@Override
	public void initialize(Map<String, String> params, int interval, int frameWidth, int frameHeight) {
		width = frameWidth;
		height = frameHeight;
		
		String str;
		// A null map gives alpha 0 and leaves the origin as it is. A map without "alpha" applies
		// the full effect with 1.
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
		 // The subtraction runs blend minus origin. Blend 0.7 over origin 0.2 gives 0.5, while
		 // blend 0.2 over origin 0.7 gives -0.5, which clamps to 0.
		 final String fragment =
		            "\nprecision mediump float;                              \t\t\t\t \n"
		            + "uniform sampler2D texOrigin;\t\t\t\t\t\t\t\t\t\t \n"
		            + "uniform sampler2D texBlend;                                \t\t \n"
		            + "varying vec2 v_texCoord;                                   \t\t \n"
		            + "                                                           \t\t \n"
		            + "void main()                                                \t\t \n"
		            + "{                                                          \t\t \n"
		            + "\tvec4 origin = texture2D(texOrigin, v_texCoord);          \t\t \n"
		            + "\tvec4 blend = texture2D(texBlend, v_texCoord);           \t\t \n"
		            + "\t                                                        \t\t \n"
		            + "  vec3 minusColor = blend.rgb - origin.rgb;\t\t\t\t\t\t \n"
		            + "  vec3 resultColor = min( max(minusColor, 0.0 ), 1.0 );\t\t\t \n"
		            + "                                                           \t\t \n"
		            + "\tgl_FragColor = vec4(mix( origin.rgb, resultColor.rgb, %f), 1.0); \n"
		            + "}\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t \n";
        return formatShader(fragment,alpha);
	}
}
