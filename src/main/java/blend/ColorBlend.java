package blend;

/**
 * Colour blend: takes hue and saturation from the blend texture and keeps the value of the
 * origin. HueBlend's shader, with the blend's saturation as well.
 */
public class ColorBlend extends HueBlend {
	@Override
	public String getFragmentShader() {
		return super.getFragmentShader().replace("vec3(hsvBlend.x, hsvOrigin.y, hsvOrigin.z)",
				"vec3(hsvBlend.x, hsvBlend.y, hsvOrigin.z)");
	}
}
