/*
 * A survey as received, with id, title, expiry date, start and expiry flags, completion counts,
 * polls, result visibility type and whether a signature is required. Private boxed fields are read
 * through getters that turn null into false or 0. getPoll, and through it isVoted, use only the
 * first poll in survey_items.
 */
package com.dradalia.talsaro.network.model.survey;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;
import java.util.Date;

public class SurveyModel extends CommonClass {
    /**
     * The values result_open_type is compared against.
     */
    public static final String OPEN_TYPE_ALL = "all";
    public static final String OPEN_TYPE_ONLY_ADMIN = "only_to_admin";
    public static final String OPEN_TYPE_ONLY_NUMBER = "only_number";
    @Expose
    public Integer id;
    @Expose
    public String title;
    @Expose
    private Boolean is_expired;
    @Expose
    private Boolean is_started;
    @Expose
    private Integer uncompleted_count;
    @Expose
    private Integer completed_count;
    @Expose
    public Date expired_datetime;
    @Expose
    public ArrayList<Poll> survey_items;
    @Expose
    public String result_open_type;
    @Expose
    public Boolean required_sign;

    public int getCompletedCount() {
        return completed_count != null ? completed_count : 0;
    }

    public int getUnCompletedCount() {
        return uncompleted_count != null ? uncompleted_count : 0;
    }

    public boolean isExpired() {
        return is_expired != null ? is_expired : false;
    }

    public boolean isStarted() {
        return is_started != null ? is_started : false;
    }

    /**
     * Gives 0 when there is no expiry date.
     */
    public long getExpiredMilliTime() {
        return expired_datetime != null ? expired_datetime.getTime() : 0;
    }

    public Poll getPoll() {
        if (survey_items != null && !survey_items.isEmpty()) {
            return survey_items.get(0);
        }
        // An empty Poll has no my_selections, so isVoted is false for a survey without polls.
        return new Poll();
    }

    /**
     * True only while no id has been set.
     */
    public boolean isNewPost() {
        return id == null;
    }

    public boolean isVoted() {
        Poll poll = getPoll();
        return poll.isVoted();
    }

    public boolean isRequiredSign() {
        return required_sign != null ? required_sign : false;
    }

    /**
     * Like the getters above, a missing count is treated as zero.
     */
    public int getTotalSurveyMember() {
        // For example, 5 completed and a null uncompleted count give 5.
        return getCompletedCount() + getUnCompletedCount();
    }
}
