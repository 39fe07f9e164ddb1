/*
 * Builds a multiply fragment shader that darkens the origin by the blend color channel by channel,
 * faded in by alpha. It subclasses NormalBlend but replaces both of its methods and keeps its own
 * alpha2, since NormalBlend's alpha is private.
 */
package blend;

import java.util.Map;

public class MultiplyBlend extends NormalBlend {
	private float alpha2;
	
	@Override
	public void initialize(Map<String, String> params, int interval, int frameWidth, int frameHeight) {
		width = frameWidth;
		height = frameHeight;
		
		String str;
		// A null map gives alpha2 0 and an unchanged origin. A missing key gives 1.
		if (params == null) {
			alpha2 = 0f;
		} else {
			str = params.get("alpha");
			if (str == null) {
				alpha2 = 1f;
			} else {
				alpha2 = Float.parseFloat(str);
			}
		}		
	}

	@Override
	public String getFragmentShader() {
		 // Origin 0.5 times blend 0.6 gives 0.3, and a white blend leaves the origin as it is.
		 // Output alpha is 1.
		 final String fragment =
		            "\nprecision mediump float;                           \n"
		            + "uniform sampler2D texOrigin;\t\t\t\t\t\t\n"
		            + "uniform sampler2D texBlend;                        \n"
		            + "varying vec2 v_texCoord;                           \n"
		            + "                                                   \n"
		            + "void main()                                        \n"
		            + "{                                                  \n"
		            + "\tvec4 origin = texture2D(texOrigin, v_texCoord); \n"
		            + "\tvec4 blend = texture2D(texBlend, v_texCoord);   \n"
		            + "\t                                                \n"
		            + "\tgl_FragColor = vec4(mix( origin.rgb, (origin * blend).rgb, %f), 1.0);   \n"
		            + "}\t\t\t\t\t\t\t\t\t\t\t\t\t\n";
	        return formatShader(fragment,alpha2);
	}

	
}
