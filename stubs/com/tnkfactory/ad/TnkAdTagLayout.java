// Stand-in for the TNK offer-wall SDK (com.tnkfactory, not served; no ad network here): the look of an offer's point tag.
package com.tnkfactory.ad;

public class TnkAdTagLayout {
    public int bgTagFree;
    public int bgTagPaid;
    public int bgTagWeb;
    public int bgTagCheck;
    public int tcTagFree;
    public int tcTagPaid;
    public int tcTagWeb;
    public int tcTagCheck;
    public String pointLabelFormat;
    public String defaultText;
}
