// Stand-in for the TNK offer-wall SDK (com.tnkfactory, not served; no ad network here): the list styles.
package com.tnkfactory.ad;

public class TnkStyle {
    public static final int AD_LIST_PPI = 1;
}
