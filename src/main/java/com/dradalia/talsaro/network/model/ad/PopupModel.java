/*
 * Describes one popup ad from JSON, with its image or video, per-aspect-ratio backgrounds, end
 * time and button text. Helpers classify it by type, display_type and ad_kind, pick
 * density-matched image links that fall back to xhdpi when a higher one is blank, and decide by
 * end_time whether it is still available.
 */
package com.dradalia.talsaro.network.model.ad;

import com.dradalia.talsaro.util.DeviceUtil;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.UrlImage;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.StringUtil;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.Map;

public class PopupModel extends CommonClass {

    @Expose
    public long id;

    @Expose
    public String ad_kind;

    @Expose
    public String type;

    @Expose
    public String link;

    @Expose
    public UrlImage image;

    @Expose
    public boolean is_logging;

    @Expose
    public String display_type;

    @Expose
    public PopupVideo video;

    @Expose
    public Map<String, UrlImage> bg_images;

    @Expose
    public Date end_time;

    @Expose
    public String button_text;

    @Expose
    public int never_show_days;

    /**
     * Case-sensitive, unlike the type checks that use equalsIgnoreCase; isTypeEnding and
     * isTypeInterstitial both require it.
     */
    public boolean isGoldenGoosePopup() {
        return "goldengoose".equals(ad_kind);
    }

    @Expose
    public String admob_unit_id;

    @Expose
    public String admob_type;

    public String getBgToMatchesDevice() {
        return getBgToMatchesDevice(image);
    }

    /**
     * Higher densities are used only when their link passes StringUtil.isNotNull; e.g. density 3.5
     * with an empty xxxhdpi but a set xxhdpi returns xxhdpi.
     */
    public String getBgToMatchesDevice(UrlImage partnerImage) {
        if (partnerImage != null) {
            String imgLink = partnerImage.xhdpi;
            if (DeviceUtil.density > 2F) {
                if (StringUtil.isNotNull(partnerImage.xxhdpi)) {
                    imgLink = partnerImage.xxhdpi;
                }
            }
            if (DeviceUtil.density > 3F) {
                if (StringUtil.isNotNull(partnerImage.xxxhdpi)) {
                    imgLink = partnerImage.xxxhdpi;
                }
            }
            return imgLink;
        }

        return "";
    }

    /**
     * Looks up bg_images by the literal key "9:18.5"; a missing map, a missing key or a null entry
     * gives an empty string.
     */
    public String getRatioBackgroundImage9_18_5() {
        if (bg_images != null && bg_images.containsKey("9:18.5")) {
            UrlImage partnerImage = bg_images.get("9:18.5");
            if (partnerImage != null) {
                return getBgToMatchesDevice(partnerImage);
            }
        }
        return "";
    }

    public String getRatioBackgroundImage9_16() {
        if (bg_images != null && bg_images.containsKey("9:16")) {
            UrlImage partnerImage = bg_images.get("9:16");
            if (partnerImage != null) {
                return getBgToMatchesDevice(partnerImage);
            }
        }
        return "";
    }

    /**
     * Same rule as BannerModel: the is_logging flag, a positive id and a non-null
     * InfoManager.myRole.
     */
    public boolean isAvailableLogging() {
        return is_logging && (id > 0) && (InfoManager.myRole != null);
    }

    public boolean isTypeMain() {
        return "main".equals(type);
    }

    public boolean isTypeEnding() {
        return "ending".equalsIgnoreCase(type) && isGoldenGoosePopup();
    }

    public boolean isTypeInterstitial() {
        return "ending_interstitial".equalsIgnoreCase(type) && isGoldenGoosePopup();
    }

    public boolean displayTypeImage() {
        return "image".equalsIgnoreCase(display_type);
    }

    public boolean displayTypeVideo() {
        return "video".equalsIgnoreCase(display_type);
    }


    /**
     * A missing video and a null url both give an empty string, through PopupVideo.getUrl.
     */
    public String getVideoUrl() {
        if (video != null) {
            return video.getUrl();
        }
        return "";
    }

    /**
     * The thumbnail goes through the same density choice as the popup image.
     */
    public String getVideoThumbnail() {
        if (video != null && video.thumbnail != null) {
            return getBgToMatchesDevice(video.thumbnail);
        }
        return "";
    }

    public boolean isAvailable() {
        if (end_time != null) {
            // available through the whole end day
            Date tomorrow = DateUtil.format(DateUtil.format(new Date(end_time.getTime() + (1000 * 60 * 60 * 24)), "yyyy-MM-dd"), "yyyy-MM-dd");
            // tomorrow is end_time plus 24 hours, formatted to yyyy-MM-dd and parsed back through
            // DateUtil to drop the time of day; e.g. an end_time in the afternoon of day D yields
            // the start of day D+1, and the popup stays available until then.
            Date today = new Date();
            return today.before(tomorrow);
        }
        // Without end_time the popup never expires.
        return true;
    }
}
