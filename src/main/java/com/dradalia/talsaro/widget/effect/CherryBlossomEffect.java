/*
 * Gives SeasonalEffect a fixed petal colour and a 4dp radius; the base class does the attaching,
 * animation and removal.
 */
package com.dradalia.talsaro.widget.effect;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

/** Falling cherry-blossom petals over the given layout. */
public class CherryBlossomEffect extends SeasonalEffect {
    public CherryBlossomEffect(Activity activity, ViewGroup parent) {
        super(activity, parent, Color.rgb(0xFF, 0xB7, 0xC5), 4f);
    }
}
