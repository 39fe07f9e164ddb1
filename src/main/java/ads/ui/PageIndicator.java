/*
 * Shows a centered row of dots, one per page, and highlights the selected page. The selected dot
 * gets the scheme color as both fill and stroke. Every other dot gets the same color at half alpha
 * with a transparent stroke. The dot drawables are kept in a list so setSelectedPage can recolor
 * them in place.
 */
package ads.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;

import com.facebook.ads.internal.adapters.b.h_2;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtils;

public class PageIndicator extends LinearLayout {

    private final int unselectedColor;
    private final int selectedColor;
    private final int strokeWidth;
    private List dots;
    /**
     * Starts at -1 so the constructor's setSelectedPage(0) is not skipped by the equality check.
     */
    private int selectedPage = -1;

    public PageIndicator(Context context, h_2 scheme, int count) {
        super(context);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        final int size = (int) (ViewUtils.density * 8.0f);
        final int margin = (int) (ViewUtils.density * 6.0f);
        strokeWidth = (int) (ViewUtils.density * 1.0f);

        selectedColor = scheme.a(false);
        // Alpha 128 of 255 draws unselected dots at about half opacity.
        unselectedColor = ColorUtils.setAlphaComponent(selectedColor, 128);

        dots = new ArrayList();
        for (int i = 0; i < count; ++i) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setSize(size, size);
            // A transparent stroke of the same width keeps every dot the same size when the
            // selected one gets a colored stroke.
            drawable.setStroke(strokeWidth, Color.TRANSPARENT);

            ImageView imageView = new ImageView(context);

            LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
            // Every dot, including the last, gets a right margin.
            params.setMargins(0, 0, margin, 0);
            params.gravity = Gravity.CENTER;
            imageView.setLayoutParams(params);

            imageView.setImageDrawable(drawable);

            dots.add(drawable);

            addView(imageView);
        }

        setSelectedPage(0);
    }

    public void setSelectedPage(int page) {
        // Repeating the current page is a no-op. A page outside 0..count-1 leaves every dot
        // unselected.
        if (selectedPage == page) {
            return;
        }

        selectedPage = page;
        for (int i = 0; i < dots.size(); ++i) {
            int stroke;
            int fill;
            if (i == page) {
                stroke = selectedColor;
                fill = selectedColor;
            } else {
                stroke = Color.TRANSPARENT;
                fill = unselectedColor;
            }

            ((GradientDrawable) dots.get(i)).setStroke(strokeWidth, stroke);
            ((GradientDrawable) dots.get(i)).setColor(fill);
            ((GradientDrawable) dots.get(i)).invalidateSelf();
        }
    }

}
