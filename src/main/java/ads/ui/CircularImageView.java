/*
 * Clips an ImageView's drawing to a rounded rectangle. Corners use fixed radii, 8 dp by default,
 * or become a full circle computed from the view's current size.
 */
package ads.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

import util.ViewUtils;

public class CircularImageView extends ImageView {

    /**
     * Scaled to pixels, so density 2.0 gives 16. Eight values give an x and y radius for each
     * corner, as Path.addRoundRect expects.
     */
    private static final int DEFAULT_RADIUS = (int) (ViewUtils.density * 8.0f);
    private static final float[] DEFAULT_RADII = new float[]{
        DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS,
        DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS, DEFAULT_RADIUS,
    };

    private final Path clipPath;
    private final RectF bounds;

    private float[] radii;
    private boolean fullCircle;

    public CircularImageView(Context context) {
        super(context);

        radii = DEFAULT_RADII;

        fullCircle = false;

        clipPath = new Path();
        bounds = new RectF();
    }

    private float[] getRadiiForCircularImage() {
        // Half of the smaller side with integer division, so 200x121 gives 60 for every corner.
        int minDimension = Math.min(getWidth(), getHeight()) / 2;
        return new float[] {
            minDimension, minDimension, minDimension, minDimension,
            minDimension, minDimension, minDimension, minDimension,
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();

        // Computed on every draw, so circular mode follows size changes. Neither setter
        // invalidates, so a change shows on the next draw.
        float[] radii = fullCircle ? getRadiiForCircularImage() : this.radii;
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        canvas.clipPath(clipPath);

        super.onDraw(canvas);
    }

    public void setFullCircleCorners(boolean full) {
        fullCircle = full;
    }

    public void setRadius(int radius) {
        int scaledRadius = (int) (radius * ViewUtils.density);
        this.radii = new float[] {
            scaledRadius, scaledRadius, scaledRadius, scaledRadius,
            scaledRadius, scaledRadius, scaledRadius, scaledRadius,
        };
    }

    /**
     * Used as given without copying, and it must hold eight values for addRoundRect.
     */
    public void setRadius(float[] radii) {
        this.radii = radii;
    }

}
