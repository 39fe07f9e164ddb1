package app.filter;

/**
 * The vignette of VignetteCircleFilter with rectangular contours: the distance is the larger of
 * the horizontal and vertical ones, so the darkening follows the image's edges.
 */
public class VignetteRectFilter extends VignetteCircleFilter {
    @Override
    protected String distanceExpression() {
        return "max(abs(d.x), abs(d.y)) * 2.0 * 1.42";
    }
}
