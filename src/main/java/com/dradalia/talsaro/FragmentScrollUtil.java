package com.dradalia.talsaro;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a main-screen page back to its top when its tab is selected again.
 */
public final class FragmentScrollUtil {

    private FragmentScrollUtil() {
    }

    /** Same as {@link #scrollToTop(Fragment)}: the pages call it from their scrollToTop. */
    public static void bindLifecycle(Fragment fragment) {
        scrollToTop(fragment);
    }

    /** Scrolls the first scrolling view of the fragment's view tree to its top; a page without a view is left alone. */
    public static void scrollToTop(Fragment fragment) {
        View root = fragment.getView();
        if (root != null) {
            scrollFirst(root);
        }
    }

    private static boolean scrollFirst(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).smoothScrollToPosition(0);
            return true;
        }
        if (view instanceof AbsListView) {
            ((AbsListView) view).smoothScrollToPosition(0);
            return true;
        }
        if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).smoothScrollTo(0, 0);
            return true;
        }
        if (view instanceof ScrollView || view instanceof WebView) {
            view.scrollTo(0, 0);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (scrollFirst(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
