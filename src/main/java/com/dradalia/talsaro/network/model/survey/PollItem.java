/*
 * One answer choice of a poll, holding a text, date or rating value, with an optional image, a
 * vote count and the members who chose it. position, type, type_int and isClosed carry no @Expose
 * and hold local state. getContent and getTypeString check the fields in the same order, text then
 * date then rating.
 */
package com.dradalia.talsaro.network.model.survey;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.ArrayRes;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.network.model.NotificationMember;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.util.DateFormatUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;

public class PollItem extends CommonClass {
    @Expose
    public Date date;
    @Expose
    public Integer rating;
    @Expose
    public String text;
    @Expose
    public ImageInfo attached_image;

    public int position;
    public String type;
    /**
     * Set by the constructors that take an int and returned by getType. It is separate from both
     * the type string and getTypeString.
     */
    public int type_int;
    @Expose
    public Long id;
    /**
     * A primitive, so an absent count stays 0.
     */
    @Expose
    public int count;

    @Expose
    public ArrayList<NotificationMember> selections;
    public boolean isClosed;


    public PollItem(int t) {
        type_int = t;
    }

    public String getContent() {
        if (StringUtil.isNotNull(text)) {
            return text;
        }
        if (date != null) {
            return DateFormatUtil.format(date, StringResourceIds.date_short_yMdE, -1);
        }
        // Ratings -2 to 2 map to array indexes 4 down to 0: rating 1 gives satisfactionArr[1] and
        // rating -2 gives satisfactionArr[4]. A null rating or a value outside that range gives
        // "".
        String[] satisfactionArr = MyApp.get().getResources().getStringArray(ArrayRes.satisfaction_arr);
        if (rating != null) {
            int v = rating;
            if (v == -2) return satisfactionArr[4];
            else if (v == -1) return satisfactionArr[3];
            else if (v == 0) return satisfactionArr[2];
            else if (v == 1) return satisfactionArr[1];
            else if (v == 2) return satisfactionArr[0];
        }
        return "";
    }

    /**
     * Counts the listed members, apart from the count field, and gives 0 when the list is null.
     */
    public int getSelectionsSize() {
        return selections != null ? selections.size() : 0;
    }

    public PollItem(String text, ImageInfo attached_image, int i) {
        this.text = text;
        this.attached_image = attached_image;
        type_int = i;
    }

    public PollItem(String text, int i) {
        this.text = text;
        type_int = i;
    }

    public PollItem(String text) {
        this.text = text;
    }

    public String getTypeString() {
        if (StringUtil.isNotNull(text)) {
            return Poll.TYPE_TEXT;
        }
        if (date != null) {
            return Poll.TYPE_DATE;
        }
        // Also the answer when text, date and rating are all missing.
        return Poll.TYPE_RATE;
    }

    public PollItem(Date date, int i) {
        this.date = date;
        type_int = i;
    }

    public PollItem(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public PollItem() {

    }

    public int getType() {
        return type_int;
    }
}
