// Stand-in for the TNK offer-wall SDK (com.tnkfactory, not served; no ad network here): the offer list. It loads no offers, so the wall stays empty; the style button still toggles the style.
package com.tnkfactory.ad;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class AdListView extends FrameLayout {
    private int adWallStyle;

    public AdListView(Context context) {
        super(context);
    }

    public void loadAdList() {
        removeAllViews();
    }

    public int getAdWallStyle() {
        return adWallStyle;
    }

    public void styleButtonClick() {
        adWallStyle = adWallStyle == 0 ? 1 : 0;
    }

    public void helpDeskButtonClick(String title, String textColor, String backgroundColor, Drawable icon) {
    }
}
