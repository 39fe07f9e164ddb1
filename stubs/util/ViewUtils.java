// Stand-in for a view helper of the audience-network copies under ads/ui (an internal class that no published
// build names util.ViewUtils): the display density, view elevation, text style and background.
package util;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class ViewUtils {
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static void setElevation(View view, int elevation) {
        view.setElevation(elevation * density);
    }

    public static void setTextStyle(TextView view, boolean bold, int size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
