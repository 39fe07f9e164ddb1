/*
 * Menu badge whose text is a MessageMap, with a check of whether the current time lies inside the
 * badge's start-to-end window.
 */
package com.dradalia.talsaro.network.model.menu;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.MessageMap;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.util.DateFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MenuBadgeMultiLang extends CommonClass {
    @Expose
    public MessageMap text;

    @Expose
    public String color;

    @Expose
    public String start_time;

    @Expose
    public String end_time;

    public boolean isAvailableTime() {
        // Both bounds are required; if either is missing, the badge is not available.
        if (!StringUtil.isNotNull(start_time) || !StringUtil.isNotNull(end_time)) {
            return false;
        }

        // The current time is formatted in UTC with the same pattern as the bounds, then parsed
        // back through DateFormatUtil. All three dates therefore go through one parse path before
        // isBetweenTime compares them.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        String initDate = sdf.format(new Date());

        Date today = DateFormatUtil.parse(initDate, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        Date startDate = DateFormatUtil.parse(start_time, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        Date endDate = DateFormatUtil.parse(end_time, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");

        return DateFormatUtil.isBetweenTime(today, startDate, endDate);
    }

    /**
     * Falls back to an empty string when the reply has no text map; otherwise MessageMap picks the
     * message.
     */
    public String getTextForLocalize() {
        if (text != null)
            return text.getMessage();
        else
            return "";
    }
}
