/*
 * Builds an overlay fragment shader that, channel by channel, multiplies dark origin values
 * against the blend and screens light ones. It then fades from the origin toward the result by
 * alpha, with output alpha 1.
 */
package blend;

import java.util.Map;
import shader.FilterShader;

public class OverlayBlend extends FilterShader {

	private float alpha = 1f;

	@Override
	public void initialize(Map<String, String> params, int interval, int frameWidth, int frameHeight) {
		width = frameWidth;
		height = frameHeight;

		// params must be non-null. Without "alpha" the default 1 stays, and unparsable text throws
		// NumberFormatException.
		String str = params.get("alpha");
		if (str != null) {
			alpha = Float.parseFloat(str);
		}
	}

	@Override
	public String getFragmentShader() {
		// The branch depends on the origin channel, not the blend. Origin 0.75 with blend 0.5
		// gives 1 - 2 * 0.25 * 0.5 = 0.75, and origin 0.25 with blend 0.5 gives 2 * 0.25 * 0.5 =
		// 0.25, so a mid-gray blend leaves the origin as it is. At origin exactly 0.5 both
		// formulas give the blend value, so the split has no jump. A white blend gives 1 above 0.5
		// and twice the origin below it.
		final String fragment = "\nprecision mediump float;                              \t\t\t\t\n"
				+ "uniform sampler2D texOrigin;\t\t\t\t\t\t\t\t\t\t\n"
				+ "uniform sampler2D texBlend;                                    \t\n"
				+ "varying vec2 v_texCoord;                                       \t\n"
				+ "                                                               \t\n"
				+ "void main()                                                    \t\n"
				+ "{                                                              \t\n"
				+ "\tvec4 origin = texture2D(texOrigin, v_texCoord);              \t\n"
				+ "\tvec4 blend = texture2D(texBlend, v_texCoord);               \t\n"
				+ "\tvec3 result;\t\t\t\t\t\t\t\t\t\t\t\t\t\n"
				+ "                                                               \t\n"
				+ "\tif (origin.r > 0.5) {                                        \t\n"
				+ "\t\tresult.r = 1.0-2.0*(1.0-origin.r)*(1.0-blend.r);   \t\t\t\n"
				+ "\t} else {                                                    \t\n"
				+ "\t\tresult.r = (2.0 * origin.r) * blend.r;                     \t\n"
				+ "\t}                                                           \t\n"
				+ "                                                               \t\n"
				+ "\tif (origin.g > 0.5) {                                        \t\n"
				+ "\t\tresult.g = 1.0-2.0*(1.0-origin.g)*(1.0-blend.g);   \t\t\t\n"
				+ "\t} else {                                                    \t\n"
				+ "\t\tresult.g = (2.0 * origin.g) * blend.g;                     \t\n"
				+ "\t}\t                                                        \t\n"
				+ "                                                               \t\n"
				+ "\tif (origin.b > 0.5) {                                        \t\n"
				+ "\t\tresult.b = 1.0-2.0*(1.0-origin.b)*(1.0-blend.b);   \t\t\t\n"
				+ "\t} else {                                                    \t\n"
				+ "\t\tresult.b = (2.0 * origin.b) * blend.b;                     \t\n"
				+ "\t}                                                           \t\n"
				+ "                                                               \t\n"
				+ "\tgl_FragColor = vec4( mix( origin.rgb, result.rgb, %f), 1.0); \t\n"
				+ "}\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n";

		return formatShader(fragment, alpha);
	}
}
