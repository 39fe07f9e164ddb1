/*
 * Holds one ad slot parsed from JSON, with image links, link, text and ad network fields, plus
 * client-side state for a loaded native ad. Helpers pick the image link for the screen density,
 * classify the ad by ad_kind, and decide whether impressions may be logged. getNativeAd never
 * returns null: with no ad loaded it hands back a new empty WrapUnifiedNativeAd. release clears
 * the parsed content, after which isEmpty reports true.
 */
package com.dradalia.talsaro.network.model.ad;

import com.dradalia.talsaro.util.DeviceUtil;
import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MuteThisAdListener;
import com.google.android.gms.ads.MuteThisAdReason;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.UrlImage;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.StringUtil;

import com.google.gson.annotations.Expose;

import java.util.List;

public class BannerModel extends CommonClass {

    public static final int REQUEST_BANNER_DETAIL = 600;

    @Expose
    public long id;

    @Expose
    public UrlImage image;

    @Expose
    public String link;

    @Expose
    public String type;

    @Expose
    public String background;

    @Expose
    public String title;

    @Expose
    public String content;

    @Expose
    public int rotation_account_rate;

    @Expose
    public String adfit_unit_id;

    @Expose
    public boolean is_logging;

    @Expose
    public String display_type;

    @Expose
    public String header;

    @Expose
    public Boolean attribution;

    @Expose
    public String admob_type;

    @Expose
    public String admob_unit_id;

    @Expose
    public String ad_kind;

    private UnifiedNativeAd mNativeAd;

    /**
     * Integer stored by setNativeAd(int) and read by getNativeId; the two setNativeAd overloads
     * fill different fields.
     */
    private int mAdmobIndex;

    public int imageResId;

    public boolean isShown;

    public String getAdfitId() {
        return adfit_unit_id;
    }

    /**
     * Chooses by DeviceUtil.density: xhdpi up to 2, xxhdpi above 2, xxxhdpi above 3; e.g. 3.0
     * gives xxhdpi and 3.5 gives xxxhdpi. The chosen link is returned even when it is null, and a
     * missing image gives an empty string.
     */
    public String getBgToMatchesDevice() {
        if (image != null) {
            String imgLink = image.xhdpi;
            if (DeviceUtil.density > 2F) {
                imgLink = image.xxhdpi;
            }
            if (DeviceUtil.density > 3F) {
                imgLink = image.xxxhdpi;
            }
            return imgLink;
        }

        return "";
    }

    /**
     * A header that StringUtil.isNull rejects becomes an empty string.
     */
    public String getHeader() {
        return StringUtil.isNull(header) ? "" : header;
    }

    public long getId() {
        return id;
    }

    /**
     * While no ad is set, each call creates a new placeholder.
     */
    public UnifiedNativeAd getNativeAd() {
        return mNativeAd == null ? (new WrapUnifiedNativeAd()) : mNativeAd;
    }

    public int getNativeId() {
        return mAdmobIndex;
    }

    /**
     * Case-insensitive match on ad_kind; a null ad_kind makes both this check and isKakaoAdFit
     * false.
     */
    public boolean isAdmob() {
        return "admob".equalsIgnoreCase(ad_kind);
    }

    public boolean isKakaoAdFit() {
        return "adfit".equalsIgnoreCase(ad_kind);
    }

    /**
     * Requires the is_logging flag, a positive id and a non-null InfoManager.myRole, so a released
     * banner (id -1) never qualifies.
     */
    public boolean isAvailableLogging() {
        return is_logging && (id > 0) && (InfoManager.myRole != null);
    }

    /**
     * Ids of 0 or below count as empty, including the -1 set by release.
     */
    public boolean isEmpty() {
        return id <= 0;
    }


    /**
     * Leaves header, display_type, attribution, the ad network fields, is_logging and the native
     * ad state untouched.
     */
    public void release() {
        id = -1;
        image = null;
        link = null;
        type = null;
        background = null;
        title = null;
        content = null;
        rotation_account_rate = 0;
    }

    public void setNativeAd(int nativeId) {
        mAdmobIndex = nativeId;
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        mNativeAd = nativeAd;
    }


    /**
     * These setters overwrite the parsed admob fields, so values set in code replace those from
     * JSON.
     */
    public void setAdmobUnitId(String id) {
        admob_unit_id = id;
    }

    public void setAdmobType(String type) {
        admob_type = type;
    }

    /**
     * attribution is a boxed Boolean, so a value absent from the JSON stays null, which reads as
     * false here.
     */
    public boolean isAttiribution() {
        if (attribution == null) {
            return false;
        }
        return attribution.booleanValue();
    }

    public String getAdmobUnitId() {
        return admob_unit_id;
    }

    public void setAdmobKind(String kind) {
        ad_kind = kind;
    }


    // empty placeholder returned when no native ad has been loaded
    private class WrapUnifiedNativeAd extends UnifiedNativeAd {

        /**
         * Every getter returns null or false and every action method does nothing, so callers must
         * check for null in each field they read.
         */
        public WrapUnifiedNativeAd() {

        }

        @Override
        protected Object zzjo() {
            return null;
        }

        @Override
        public Object zzjt() {
            return null;
        }

        @Override
        public String getHeadline() {
            return null;
        }

        @Override
        public List<NativeAd.Image> getImages() {
            return null;
        }

        @Override
        public String getBody() {
            return null;
        }

        @Override
        public NativeAd.Image getIcon() {
            return null;
        }

        @Override
        public String getCallToAction() {
            return null;
        }

        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public void destroy() {

        }

        @Override
        public Bundle getExtras() {
            return null;
        }

        @Override
        public VideoController getVideoController() {
            return null;
        }

        @Override
        public NativeAd.AdChoicesInfo getAdChoicesInfo() {
            return null;
        }

        @Override
        public MediaContent getMediaContent() {
            return null;
        }

        @Override
        public String getMediationAdapterClassName() {
            return null;
        }

        @Override
        public boolean isCustomMuteThisAdEnabled() {
            return false;
        }

        @Override
        public List<MuteThisAdReason> getMuteThisAdReasons() {
            return null;
        }

        @Override
        public boolean recordImpression(Bundle bundle) {
            return false;
        }

        @Override
        public void performClick(Bundle bundle) {

        }

        @Override
        public boolean isCustomClickGestureEnabled() {
            return false;
        }

        @Override
        public void recordCustomClickGesture() {

        }

        @Override
        public void reportTouchEvent(Bundle bundle) {

        }

        @Override
        public void cancelUnconfirmedClick() {

        }

        @Override
        public void setUnconfirmedClickListener(UnconfirmedClickListener unconfirmedClickListener) {

        }

        @Override
        public void setMuteThisAdListener(MuteThisAdListener muteThisAdListener) {

        }

        @Override
        public void muteThisAd(MuteThisAdReason muteThisAdReason) {

        }

        @Override
        public ResponseInfo getResponseInfo() {
            return null;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {

        }

        @Override
        public void enableCustomClickGesture() {

        }
    }

}
