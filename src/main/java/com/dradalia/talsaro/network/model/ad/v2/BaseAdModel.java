/*
 * Holds one ad's id plus several server string fields, including display type, end time and kind.
 * isEmpty uses the id alone to decide whether any ad is present. Getters and setters are final, so
 * subclasses cannot change how fields are read or stored, while getLeadFormMoreLink stays
 * overridable.
 */
package com.dradalia.talsaro.network.model.ad.v2;

import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Ad fields mapped by SerializedName from the server's snake_case keys.
 */
public class BaseAdModel extends CommonClass {

    /**
     * A primitive long, so a missing id key leaves 0, which isEmpty reports as empty.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("noshow")
    private String noShow;

    @SerializedName("ad_imp")
    private String adImp;

    @SerializedName("ad_click")
    private String adClick;

    @SerializedName("display_type")
    private String displayType;

    /**
     * Kept as the raw server string; it is not parsed into a date here.
     */
    @SerializedName("end_datetime")
    private String endDateTime;

    @SerializedName("ad_imp2")
    private String adImp2;

    @SerializedName("ad_view")
    private String adView;

    @SerializedName("ad_kind")
    private String adKind;

    /**
     * 빈 광고인지 검사
     */
    public final boolean isEmpty(){
        // Example: an id of 0 (key absent) or -5 returns true; an id of 12 returns false.
        return id <= 0;
    }

    public final long getId() {
        return id;
    }

    public final String getNoShow() {
        return noShow;
    }

    public final String getAdImp() {
        return adImp;
    }

    public final String getAdClick() {
        return adClick;
    }

    public final String getDisplayType() {
        return displayType;
    }

    public final String getEndDateTime() {
        return endDateTime;
    }

    public final String getAdImp2() {
        return adImp2;
    }

    public final String getAdView() {
        return adView;
    }

    public final String getAdKind() {
        return adKind;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setNoShow(String noShow) {
        this.noShow = noShow;
    }

    public final void setAdImp(String adImp) {
        this.adImp = adImp;
    }

    public final void setAdClick(String adClick) {
        this.adClick = adClick;
    }

    public final void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public final void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public final void setAdImp2(String adImp2) {
        this.adImp2 = adImp2;
    }

    public final void setAdView(String adView) {
        this.adView = adView;
    }

    public final void setAdKind(String adKind) {
        this.adKind = adKind;
    }

    /**
     * Returns an empty string here; it is not final, so subclasses can return a real link.
     */
    public String getLeadFormMoreLink(){
        return "";
    }
}
