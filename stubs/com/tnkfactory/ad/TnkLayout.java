// Stand-in for the TNK offer-wall SDK (com.tnkfactory, not served; no ad network here): the layout settings of the offer wall.
package com.tnkfactory.ad;

public class TnkLayout {
    public static final int IMAGE_LANDSCAPE = 1;

    public final TnkAdWallLayout adwall = new TnkAdWallLayout();
}
