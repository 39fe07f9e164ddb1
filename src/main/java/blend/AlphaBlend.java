/*
 * Builds a fragment shader that mixes the origin and blend textures per pixel, weighted by the
 * blend texture's own alpha times a configured alpha, and keeps the origin's alpha.
 */
package blend;

import java.util.Map;
import shader.FilterShader;

public class AlphaBlend extends FilterShader {

    public static final String MODULE_NAME = "alphaBlend";
	public static final String PARAMS_ALPHA = "alpha";
	
	private float alpha = 1f;

	@Override
	public void initialize(Map<String, String> params, int interval, int frameWidth, int frameHeight) {
		width = frameWidth;
		height = frameHeight;
		
		String str = params.get(PARAMS_ALPHA);
		if (str != null) {
			alpha = Float.parseFloat(str);
		}
	}

	@Override
	public String getFragmentShader() {
		// The mix weight is blend.w times alpha. With blend.w 0.5 and alpha 0.8 the weight is 0.4,
		// so each channel is 60% origin and 40% blend.
		final String fragment = "precision mediump float;\n" + 
					"uniform sampler2D texOrigin;\n" +
					"uniform sampler2D texBlend;\n" +
					"varying vec2 v_texCoord;\n" + 
					"void main() {\n" + 
					"  vec4 origin = texture2D(texOrigin, v_texCoord);\n" +
					"  vec4 blend = texture2D(texBlend, v_texCoord);\n" + 
					"  gl_FragColor = vec4(mix(origin.xyz, blend.xyz, blend.w * %f), origin.w);" + 
					"}";

		return formatShader(fragment, alpha);
	}
}
