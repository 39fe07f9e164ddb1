// Stand-in for the TNK offer-wall SDK (com.tnkfactory, not served; no ad network here): the view ids of an offer's detail page.
package com.tnkfactory.ad;

public class TnkAdDetailLayout {
    public int layout;
    public int idCancel;
    public int idIcon;
    public int idTitle;
    public int idSubtitle;
    public int idPoint;
    public int idSecondTitle;
    public int idSecondSubtitle;
    public int idSecondPoint;
    public int idImage;
    public int imgType;
    public int idAction;
    public int idConfirm;
    public int idAppDesc;
    public int idDescButton;
    public int idNotice;
    public int idSecondConfirm;
    public String defaultText;
    public final TnkAdItemLayout actionItem = new TnkAdItemLayout();
}
