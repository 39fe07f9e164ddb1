/*
 * Turns control-point strings for an all-channel curve and for separate red, green and blue curves
 * into a 256-level colour lookup, plus a fragment shader that applies it. initialize stores the
 * strings from params. getLookupData then parses each string with parsePoints, builds the channel
 * curves through buildLookup and buildCurve, and packs the three mapped values for each input
 * level into one int. Until initialize has stored the strings, every field is null and the lookup
 * is the identity.
 */
package app.filter;

import java.util.Map;
import java.util.StringTokenizer;
import shader.FilterShader;

public class CurvesFilter extends FilterShader {
	/**
	 * Raw curve strings in the x,y:x,y form that parsePoints reads; a null string gives that
	 * channel no curve.
	 */
	private String allCurve = null;
	private String redCurve = null;
	private String greenCurve = null;
	private String blueCurve = null;

	/**
	 * 根据控制点构建曲线
	 * 
	 * @param curvePoints
	 *            控制点的x,y坐标的一维数组
	 * @param pn
	 *            控制点个数
	 */
	int[] buildCurve(int[] curvePoints, int pn) {
		// Returns a table that maps each input level 0..255 to an output in 0..255. It returns
		// null when there are no points or fewer than two, and callers treat null as the identity.
		// When there are more than two points, they must be sorted by x with distinct x values,
		// because the fit divides by the gaps H.
		if (curvePoints == null) {
			return null;
		}
		if (pn < 2) {
			return null;
		}
		if (pn == 2) { // 只有两个点，则绘制直线
			int[] curve = new int[256];
			float x1 = curvePoints[0], y1 = curvePoints[1];
			float x2 = curvePoints[2], y2 = curvePoints[3];
			for (int ii = 0; ii < 256; ii++) {
				float xx = ii;
				// The slope is used only strictly between x1 and x2; levels at or outside the ends
				// take y1 or y2, so equal x values give a step rather than NaN. E.g. points (50,0)
				// and (150,255) map level 100 to 127.5, which truncates to 127.
				float yy = (y2 - y1) / (x2 - x1) * (xx - x1) + y1;
				if (xx <= x1) {
					yy = y1;
				} else if (xx >= x2) {
					yy = y2;
				}
				// The value is truncated toward zero, then clamped so that points with y outside
				// 0..255 still give valid levels.
				int py = (int) yy;
				if (py > 255) {
					py = 255;
				} else if (py < 0) {
					py = 0;
				}
				curve[ii] = py;
			}
			return curve;
		}

		// 准备：曲线拟合要先解方程
		float[] M = new float[pn];
		// M holds the second derivative at each point; M[0] and M[pn-1] end as zero, which are
		// natural-spline end conditions.
		M[0] = 0.0f;
		float[] A = new float[pn];
		A[0] = 0.0f;
		float[] B = new float[pn];
		B[0] = 0.0f;
		float[] C = new float[pn];
		C[0] = 0.0f;
		float[] DD = new float[pn];
		float[] X = new float[pn];
		float[] Y = new float[pn];
		float[] H = new float[pn];
		for (int ii = 0; ii < pn; ii++) { // 拆分控制点坐标构建x,y数组，并求出h
			X[ii] = curvePoints[ii * 2 + 0];
			Y[ii] = curvePoints[ii * 2 + 1];
			if (ii + 1 < pn) {
				H[ii] = (X[ii + 1] = curvePoints[(ii + 1) * 2]) - X[ii];
			}
		}
		// Each row ii, for the interior points only, holds A below the diagonal, B on it and C
		// above it; DD is the right-hand side built from the slope differences on either side of
		// point ii.
		for (int ii = 1; ii < pn - 1; ii++) { // h->A,h->C,得到B,D
			A[ii] = H[ii - 1];
			B[ii] = 2.0f * (H[ii - 1] + H[ii]);
			C[ii] = H[ii];
			DD[ii] = (6.0f / H[ii - 1]) * (Y[ii - 1] - Y[ii]) + (6.0f / H[ii]) * (Y[ii + 1] - Y[ii]);
		}

		// 准备：追赶法解方程（前向消元只保留最后的主元和右端项）
		float pivot = B[1];
		float rhs = DD[1];
		for (int ii = 2; ii < pn - 1; ii++) {
			float ratio = C[ii - 1] / pivot;
			rhs = DD[ii] - rhs / pivot * A[ii];
			pivot = B[ii] - ratio * A[ii];
		}

		// 开始回带
		M[pn - 1] = 0.0f;
		M[pn - 2] = rhs / pivot; // M就是我们需要的二阶导数
		M[pn - 3] = (DD[pn - 2] - B[pn - 2] * M[pn - 2]) / A[pn - 2];
		for (int ii = pn - 4; ii > 1; ii--) {
			M[ii] = (DD[ii + 1] - B[ii + 1] * M[ii + 1] - C[ii + 1] * M[ii + 2]) / A[ii + 1];
		}
		// With three points M[2] is the zero end value, so this gives the same DD[1]/B[1] as
		// rhs/pivot.
		M[1] = (DD[1] - C[1] * M[2]) / B[1];
		// With three points the pn-3 step above writes M[0], so it is reset to the natural end
		// value here.
		M[0] = 0;

		// 绘制曲线
		int m = 0; // 多项式插值：第m个括号
		int[] curve = new int[256];
		for (int ii = 0; ii < 256; ii++) {
			float xx = ii;
			// With sorted, distinct integer x values, advancing at most one segment per level
			// keeps xx within [X[m], X[m+1]]; the m < pn-2 check keeps X[m+1] inside the arrays.
			if (xx > X[m + 1] && m < pn - 2) { // 过了当前区间，则换一个括号
				m++;
			}
			float xxL = xx - X[m];
			float xxR = X[m + 1] - xx;
			float yy = 0;
			if (xx <= X[0]) { // 第一段的延长与直线延长线连接，颜色深度不变
				yy = Y[0];
			} else if (xx >= X[pn - 1]) { // 最后一段的延长线与直线延长线连接，颜色深度不变
				yy = Y[pn - 1];
			} else {
				// Evaluates the cubic on segment m from its end values Y[m], Y[m+1] and end second
				// derivatives M[m], M[m+1].
				yy = M[m + 1] / (6.0f * H[m]) * xxL * xxL * xxL + M[m] / (6.0f * H[m]) * xxR * xxR * xxR
						+ (Y[m + 1] / H[m] - M[m + 1] / 6.0f * H[m]) * (xx - X[m])
						+ (Y[m] / H[m] - M[m] / 6.0f * H[m]) * (X[m + 1] - xx);
			}
			int py = (int) yy;
			if (py > 255) {
				py = 255;
			} else if (py < 0) {
				py = 0;
			}
			curve[ii] = py;
		}
		return curve;
	}

	// 根据四个通道提供的二维曲线点数组构建lookup数据目标值
	int[] buildLookup(int[] allCurvePoints, int all_point_n, int[] redCurvePoints, int red_point_n,
			int[] greenCurvePoints, int green_point_n, int[] blueCurvePoints, int blue_point_n) {
		int[] curve = null;
		int[] a_curve = null;
		int[] g_curve = null;
		int[] b_curve = null;

		// When the all-channel points exist, red, green and blue share that one curve and the
		// per-channel points are ignored. If that all-channel curve is null, all three channels
		// stay identity.
		if (allCurvePoints != null) {
			curve = buildCurve(allCurvePoints, all_point_n);
		} else {
			curve = buildCurve(redCurvePoints, red_point_n);
		}
		a_curve = curve;
		if (allCurvePoints != null) {
			g_curve = curve;
		} else {
			g_curve = buildCurve(greenCurvePoints, green_point_n);
		}
		if (allCurvePoints != null) {
			b_curve = curve;
		} else {
			b_curve = buildCurve(blueCurvePoints, blue_point_n);
		}

		// Stores four ints per level in R, G, B, A order; a null curve leaves its channel as the
		// identity, and alpha is always 255.
		int[] lookup = new int[1024];
		for (int ii = 0; ii < 256; ii++) {
			lookup[ii * 4 + 0] = (a_curve == null) ? ii : a_curve[ii];
			lookup[ii * 4 + 1] = (g_curve == null) ? ii : g_curve[ii];
			lookup[ii * 4 + 2] = (b_curve == null) ? ii : b_curve[ii];
			lookup[ii * 4 + 3] = 255;
		}
		return lookup;
	}

	/**
	 * 将string切分为颜色强度值数组
	 * 
	 * @return null:不改变原值；new:创建新数组对象
	 */
	int[] parsePoints(String curvePoints) {
		// "0,0:128,160:255,255" gives [0,0,128,160,255,255]. A pair with no comma throws
		// NoSuchElementException, and a value that is not an integer throws NumberFormatException.
		if (curvePoints == null || curvePoints.length() <= 0) {
			return null;
		}
		StringTokenizer st = new StringTokenizer(curvePoints, ":"); // 用冒号分隔开基准点
		int st_n = st.countTokens();
		int[] xyArray = new int[st_n * 2];
		for (int ii = 0; ii < st_n; ii++) {
			String s = st.nextToken(); // 每个分隔开的区段再构建由基准点数组
			StringTokenizer xyToken = new StringTokenizer(s, ",");
			String xToken = xyToken.nextToken();
			int x = Integer.parseInt(xToken);
			String yToken = xyToken.nextToken();
			int y = Integer.parseInt(yToken);
			xyArray[ii * 2 + 0] = x;
			xyArray[ii * 2 + 1] = y;
		}
		return xyArray;
	}

	@Override
	public String getFragmentShader() {
		String shader = "";

		shader += "precision mediump float;                                  \n";
		shader += "uniform sampler2D texOrigin; uniform sampler2D lookup1;   \n";
		shader += "varying vec2 v_texCoord;                                  \n";
		shader += "                                                          \n";
		shader += "void main() {                                             \n";
		shader += "   vec4 color = texture2D(texOrigin, v_texCoord);         \n";
		// 由lookup表格决定最终颜色，lookup也是一个2D纹理，只不读取一行，是一个线性表格
		shader += "   float r = texture2D(lookup1, vec2(color.r, 0.3)).r;    \n";
		shader += "   float g = texture2D(lookup1, vec2(color.g, 0.3)).g;    \n";
		shader += "   float b = texture2D(lookup1, vec2(color.b, 0.3)).b;    \n";
		shader += "                                                          \n";
		shader += "   color.xyz = vec3(r,g,b);                               \n";
		shader += "   gl_FragColor = color;                                  \n";
		shader += "}                                                         \n";

		return shader;
	}

	@Override
	public int[] getLookupData() {
		int[] all_point = parsePoints(allCurve);
		int[] red_point = parsePoints(redCurve);
		int[] green_point = parsePoints(greenCurve);
		int[] blue_point = parsePoints(blueCurve);
		// Each point takes two ints, so the point count is half the array length, or 0 when there
		// is no array.
		int all_point_n = (all_point == null) ? 0 : all_point.length / 2;
		int red_point_n = (red_point == null) ? 0 : red_point.length / 2;
		int green_point_n = (green_point == null) ? 0 : green_point.length / 2;
		int blue_point_n = (blue_point == null) ? 0 : blue_point.length / 2;

		int[] lookup = buildLookup(all_point, all_point_n, red_point, red_point_n, green_point, green_point_n,
				blue_point, blue_point_n);

		// Each level is packed as alpha<<24 | b<<16 | g<<8 | r; e.g. r=20, g=10, b=10 gives
		// 0xFF0A0A14.
		int[] buffer = new int[256];
		for (int ii = 0; ii < 256; ii++) {
			int r = lookup[ii * 4 + 0] & 0xFF;
			int g = lookup[ii * 4 + 1] & 0xFF;
			int b = lookup[ii * 4 + 2] & 0xFF;
			buffer[ii] = (255 << 24) | (b << 16) | (g << 8) | r;
		}
		return buffer;
	}

	@Override
	public void initialize(Map<String, String> params, int levels, int width, int height) {
		this.width = width;
		this.height = height;
		// A missing key leaves its field null, which makes that channel the identity.
		allCurve = params.get("all");
		redCurve = params.get("red");
		greenCurve = params.get("green");
		blueCurve = params.get("blue");
	}
}
