// Stand-in for the TNK offer-wall SDK (com.tnkfactory, not served; no ad network here): the offer wall's list, header, items and detail page.
package com.tnkfactory.ad;

public class TnkAdWallLayout {
    public int layout;
    public int idList;
    public final Header header = new Header();
    public final TnkAdItemLayout item = new TnkAdItemLayout();
    public TnkAdItemLayout secondItem;
    public final TnkAdDetailLayout detail = new TnkAdDetailLayout();

    public static class Header {
        public int layout;
    }
}
