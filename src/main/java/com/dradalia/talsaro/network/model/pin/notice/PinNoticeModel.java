/*
 * Holds a pinned notice as received: its center, class name, target class, comment count, read
 * state, PinModel and optional survey, all in private fields. The getters turn absent values into
 * defaults: a null num_comments reads as 0 and a null read_by_me as false.
 */
package com.dradalia.talsaro.network.model.pin.notice;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.BaseModel;
import com.dradalia.talsaro.network.model.survey.SurveyModel;

public final class PinNoticeModel extends BaseModel {
    @Expose
    private Long center;

    @Expose
    private String class_name;
    @Expose
    private Integer num_comments;

    @Expose
    private PinModel pin;

    @Expose
    private Boolean read_by_me;

    @Expose
    private SurveyModel survey;

    @Expose
    private String title;

    @Expose
    private Long to_class;

    public String getTitle() {
        return title;
    }

    public SurveyModel getSurvey() {
        return survey;
    }

    public String getClass_name() {
        return class_name;
    }

    public int getComments() {
        return this.num_comments != null ? this.num_comments : 0;
    }

    /**
     * A notice with no target class is treated as a center-wide post.
     */
    public boolean isCenterPost() {
        return this.to_class == null;
    }
    public boolean isSurvey() {
        return this.survey != null;
    }

    public boolean isReadByMe() {
        return this.read_by_me != null ? this.read_by_me : false;
    }

}
