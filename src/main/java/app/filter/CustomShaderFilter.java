/*
 * Lets the caller supply the vertex and fragment GLSL sources through params. For each source not
 * supplied, it falls back to a pass-through shader that draws texOrigin unchanged. Both getters
 * run the chosen source through FilterShader.formatShader with the width and height stored by
 * initialize.
 */
package app.filter;

import java.util.Map;
import shader.FilterShader;

public class CustomShaderFilter extends FilterShader {
	private String vertexShader;
	private String fragmentShader;

	/**
	 * Default fragment shader: it writes the sampled texel unchanged, alpha included.
	 */
	private String defaultFragmentShader = ""
			+ "precision mediump float;                  \n"
			+ "uniform sampler2D texOrigin;                                     \n"
			+ "varying vec2 v_texCoord;                                         \n"
			+ "void main() {                                                    \n"
			+ "   vec4 colorRgba = texture2D(texOrigin, v_texCoord);            \n"
			+ "   gl_FragColor = colorRgba;                                     \n" + "}                                                                \n";

	/**
	 * This vertex shader writes v_texCoord, which the default fragment shader reads.
	 */
	private String defaultVertexShader = ""
			+ "attribute vec4 a_position;"
			+ "attribute vec2 a_texCoord;"
			+ "varying vec2 v_texCoord;"
			+ "void main()"
			+ "{"
			+ "     gl_Position = a_position;"
			+ "     v_texCoord = vec2(a_texCoord.x, a_texCoord.y);"
			+ "}";

	@Override
	public String getFragmentShader() {
		// Until initialize runs, fragmentShader and vertexShader are null.
		return FilterShader.formatShader(fragmentShader, width, height);
	}

	@Override
	public String getVertexShader() {
		return FilterShader.formatShader(vertexShader, width, height);
	}

	@Override
	public void initialize(Map<String, String> params, int levels, int width, int height) {
		this.width = width;
		this.height = height;
		// Each source falls back on its own, so a custom fragment shader paired with the default
		// vertex shader receives only the v_texCoord varying.
		vertexShader = params.get("vertexShader");
		if (vertexShader == null) {
			vertexShader = defaultVertexShader;
		}
		fragmentShader = params.get("fragmentShader");
		if (fragmentShader == null) {
			fragmentShader = defaultFragmentShader;
		}
	}
}
