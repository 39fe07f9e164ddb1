/*
 * One-method lookup that returns a View for a given integer id.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.view.View;

public interface ViewByIdFinder {
    View getViewById(int id);
}
