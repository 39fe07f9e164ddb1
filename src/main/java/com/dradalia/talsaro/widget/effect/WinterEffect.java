/*
 * Gives SeasonalEffect white particles with a 3dp radius; callers start and stop them with
 * animation and release.
 */
package com.dradalia.talsaro.widget.effect;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

/** Falling snow over the given layout. */
public class WinterEffect extends SeasonalEffect {
    public WinterEffect(Activity activity, ViewGroup parent) {
        super(activity, parent, Color.WHITE, 3f);
    }
}
