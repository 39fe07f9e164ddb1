/*
 * Raises each RGB channel to the power gamma, which comes from params, and sets alpha to 1.0. The
 * default gamma of 1.0 leaves the colours unchanged.
 */
package app.filter;

import java.util.Map;
import shader.FilterShader;

public class GammaFilter extends FilterShader {
	private float gamma = 1.0f;

	@Override
	public String getFragmentShader() {
		String shader = "precision mediump float; varying vec2 v_texCoord;"
				+ "uniform sampler2D texOrigin;" + "void main()" + "{"
				+ "    vec4 color = texture2D(texOrigin, v_texCoord);"
				+ "    gl_FragColor = vec4(pow(color.rgb, vec3(%f)), 1.0);"
				+ "}";
		// formatShader is given gamma for the %f slot. E.g. gamma 2.0 maps a channel value of 0.5
		// to 0.25.
		return FilterShader.formatShader(shader, gamma);
	}

	@Override
	public void initialize(Map<String, String> params, int levels, int width, int height) {
		this.width = width;
		this.height = height;
		String wcsString = params.get("gamma");
		if (wcsString != null) {
			// A value that is not numeric throws NumberFormatException.
			gamma = Float.parseFloat(wcsString);
		}
	}
}
