package com.dradalia.talsaro.widget;

import android.view.View;

/**
 * Finds a view under a root by id, typed as the caller needs it.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View root, int id) {
        return root == null ? null : (T) root.findViewById(id);
    }
}
