package com.dradalia.talsaro.widget;

import android.view.View;

/**
 * Finds a view under a root by id (null when there is no root).
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View get(View root, int id) {
        return root == null ? null : root.findViewById(id);
    }
}
