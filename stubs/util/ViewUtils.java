// Stand-in for a view helper of the audience-network copies under ads/ui (an internal class that no published
// build names util.ViewUtils): the display density and view elevation.
package util;

import android.content.res.Resources;
import android.view.View;

public class ViewUtils {
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static void setElevation(View view, int elevation) {
        view.setElevation(elevation * density);
    }
}
