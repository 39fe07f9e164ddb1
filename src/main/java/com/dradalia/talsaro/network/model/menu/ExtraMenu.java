/*
 * Describes one extra menu entry (icon, localized text, link, slug, badge) and decides whether it
 * should be shown now by comparing the current UTC time with its start and end time strings.
 */
package com.dradalia.talsaro.network.model.menu;

import com.dradalia.talsaro.network.model.MessageMap;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.UrlImage;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.StringUtil;

import com.google.gson.annotations.Expose;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ExtraMenu extends CommonClass {
    @Expose public UrlImage icon;
    @Expose public MessageMap text;
    @Expose public String link;
    @Expose public String start_time;
    @Expose public String end_time;
    @Expose public String slug;
    @Expose public MenuBadgeMultiLang badge;

    public String getTextForLocalize() {
        return text != null ? text.getMessage() : "";
    }

    public boolean isAvailableTime() {
        // Both bounds are required; if either is missing, the entry is treated as unavailable
        // rather than open-ended.
        if (StringUtil.isNotNull(start_time) && StringUtil.isNotNull(end_time)) {
            // The T and Z are quoted literals, so the pattern itself carries no zone; the zone
            // comes only from the setTimeZone call below.
            String serverTimeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
            SimpleDateFormat sdf = new SimpleDateFormat(serverTimeFormat);
            // UTC makes the formatted current time a UTC wall-clock string, in the same form as
            // the server's start and end fields.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The current time is formatted in UTC with the same pattern as the server fields, so
            // all three are parsed with one format.
            Date currentTime = DateUtil.format(sdf.format(new Date()), serverTimeFormat);
            Date sTime = DateUtil.format(start_time, serverTimeFormat);
            Date eTime = DateUtil.format(end_time, serverTimeFormat);
            // Parse failures and the inclusiveness of the bounds are handled inside DateUtil, not
            // here.
            return DateUtil.isBetweenTime(currentTime, sTime, eTime);
        } else return false;
    }
}
