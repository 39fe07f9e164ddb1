// Stand-in for the TNK offer-wall SDK (com.tnkfactory, not served; no ad network here): the view ids of one offer in the list.
package com.tnkfactory.ad;

public class TnkAdItemLayout {
    public int layout;
    public int idIcon;
    public int idImage;
    public int imgType;
    public int idTitle;
    public int idSubtitle;
    public int idTagPoint;
    public int idTag;
    public final TnkAdTagLayout tag = new TnkAdTagLayout();
}
