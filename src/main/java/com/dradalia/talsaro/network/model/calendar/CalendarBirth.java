/*
 * Holds one birthday entry for the calendar, with a name, display date parts, today/past flags, a
 * count and a picture. birthSplitDate fills the date parts and flags from a raw birthday string,
 * so those fields stay null until it is called.
 */
package com.dradalia.talsaro.network.model.calendar;

import android.content.Context;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.util.DateFormatUtil;

public class CalendarBirth {
    @Expose public String name;
    @Expose public String datemonth;
    @Expose public String dayofmonth;
    @Expose public String dayofweek;
    @Expose public Boolean isToday;
    @Expose public Boolean isPast;
    @Expose public Integer count;
    public ImageInfo picture;

    /**
     * Removing the dashes turns "2015-03-07" into "20150307", which is parsed as the int 20150307.
     * pivotDate must use the same yyyyMMdd number form so the == and < comparisons below work as
     * date comparisons. The formatted text is split on "|" and must have at least three parts, or
     * the index reads throw.
     */
    public void birthSplitDate(Context con, String birthday, int pivotDate) {
        String _birthday = birthday.replace("-", "");
        int intBthday = Integer.parseInt(_birthday);
        String thisDate = DateFormatUtil.format(_birthday, "yyyyMMdd", con.getString(StringResourceIds.dateformat_calendar_list));
        String[] values = thisDate.split("\\|");

        datemonth = values[0];
        dayofmonth = values[1];
        dayofweek = values[2];

        isToday = intBthday == pivotDate;
        isPast = intBthday < pivotDate;
    }

    /**
     * Never returns null: when no picture is set, a fresh empty ImageInfo is returned each time
     * and is not stored.
     */
    public ImageInfo getPicture() {
        if (picture != null) {
            return picture;
        }
        return new ImageInfo();
    }
}
