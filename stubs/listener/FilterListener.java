package listener;

import android.graphics.Bitmap;

import net.daum.mf.imagefilter.loader.Filter;
import report.ErrorReport;

/**
 * Stand-in for the image-filter engine's listener, which no registry serves: told on the main
 * thread when an asynchronous filtering run ends, with its result or its error.
 */
public interface FilterListener {
    void onFinishAsyncFiltering(Filter filter, Bitmap bitmap, ErrorReport error);
}
