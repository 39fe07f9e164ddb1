/*
 * Supplies a fragment shader that reads a structure tensor from texOrigin and writes, for each
 * pixel, a normalized orientation to red and an anisotropy measure to green, with blue 0 and alpha
 * 1. The tensor's E and G are read from red and green as stored, while F is read from blue and
 * mapped from 0..1 to -1..1 before use. The orientation is the angle of the dominant eigenvector,
 * rescaled by rangeNormalize against -pi/2 and pi/2.
 */
package kuwahara;

import shader.FilterShader;

/**
 * Shader that calculates direction information(orientation and anisotropy)
 */
public class DirectionInfoFilter extends FilterShader {

	public DirectionInfoFilter() {
	}

	@Override
	public String getFragmentShader() {
		// lambda1 and lambda2 are the eigenvalues of the symmetric matrix [E F; F G], and (lambda1
		// - E, -F) is an eigenvector for lambda1, replaced by (0,1) when it is zero. Example:
		// E=0.5, G=0.5, blue 0.5 (F=0) gives lambda1=lambda2=0.5, a zero vector, direction (0,1)
		// and anisotropy 0. With blue 0.75 instead, F=0.5, which gives lambda1=1, lambda2=0 and
		// anisotropy 1. Anisotropy is 0 whenever the eigenvalue sum is not positive.
		String code = formatShader("\n" +
				"precision mediump float;\n" +
				"uniform sampler2D texOrigin;\n" +
				"varying vec2 v_texCoord;\n" +
				"\n" +
				"const float M_PI_2  = 1.57079632679489661923;   // pi/2\n" +
				"\n" +
				"float rangeNormalize(float edge0, float edge1, float x)\n" +
				"{\n" +
				"    return (x - edge0) / (edge1 - edge0);\n" +
				"}\n" +
				"\n" +
				"float rangeDenormalize(float edge0, float edge1, float x)\n" +
				"{\n" +
				"    return x * (edge1 - edge0) + edge0;\n" +
				"}\n" +
				"\n" +
				"lowp vec4 directionInfo(sampler2D tex, vec2 coord)\n" +
				"{\n" +
				"    // x: E, y: G, z: F\n" +
				"    vec3 tensor = texture2D(tex, coord).rgb;\n" +
				"    tensor.z = rangeDenormalize(-1.0, 1.0, tensor.z);\n" +
				"\n" +
				"    float coeff1 = tensor.x + tensor.y;\n" +
				"    float coeff2 = sqrt((tensor.x-tensor.y) * (tensor.x-tensor.y) + 4.0 * tensor.z * tensor.z);\n" +
				"    float lambda1 = 0.5 * (coeff1 + coeff2);\n" +
				"    float lambda2 = 0.5 * (coeff1 - coeff2);\n" +
				"\n" +
				"    vec2 v = vec2(lambda1 - tensor.x, -tensor.z);\n" +
				"    vec2 eigenvector = (dot(v, v) > 0.0 ? v : vec2(0.0, 1.0));\n" +
				"\n" +
				"    // orientation\uc758 \ubc94\uc704\ub294 [-pi/2,pi/2]\ub2e4. \uc774\uac78 [0,1]\ub85c \uc815\uaddc\ud654\ud55c\ub2e4.\n" +
				"    float orientation = atan(eigenvector.y, eigenvector.x);\n" +
				"    orientation = rangeNormalize(-M_PI_2, M_PI_2, orientation);\n" +
				"\n" +
				"    float anisotropy = (lambda1 + lambda2 > 0.0 ? (lambda1 - lambda2) / (lambda1 + lambda2) : 0.0);\n" +
				"\n" +
				"    return vec4(orientation, anisotropy, 0.0, 1.0);\n" +
				"}\n" +
				"\n" +
				"void main()\n" +
				"{\n" +
				"    gl_FragColor = directionInfo(texOrigin, v_texCoord);\n" +
				"}\n" +
				"\n");
		return code;
	}

}
