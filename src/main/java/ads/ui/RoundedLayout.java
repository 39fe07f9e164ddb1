/*
 * Clips a RelativeLayout's own drawing to a rounded rectangle with 4 dp corners by default.
 */
package ads.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

import util.ViewUtils;

public class RoundedLayout extends RelativeLayout {

    protected int cornerRadius;

    private final Path clipPath;
    private final RectF bounds;

    public RoundedLayout(Context context) {
        super(context);

        cornerRadius = (int) (ViewUtils.density * 4.0f);
        clipPath = new Path();
        bounds = new RectF();

        // Elevation is zeroed, so the rounded shape casts no shadow.
        ViewUtils.setElevation((View) this, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);

        super.onDraw(canvas);
    }

    public void setCornerRadius(int dp) {
        // Scaled to pixels, so 4 at density 3.0 gives 12. No redraw is requested.
        cornerRadius = (int) (dp * ViewUtils.density);
    }

}
