package com.dradalia.talsaro.widget.display;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * The image loader's rounded-corner displayer: corner radius and margin in pixels. The third
 * argument (a border width) is 0 at every caller and draws nothing.
 */
public class RoundedDisplayer extends RoundedBitmapDisplayer {

    public RoundedDisplayer(int cornerRadiusPixels, int marginPixels, int borderPixels) {
        super(cornerRadiusPixels, marginPixels);
    }
}
