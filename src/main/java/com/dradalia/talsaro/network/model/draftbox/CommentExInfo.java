/*
 * Model carrying a board title and a survey flag, mapped by Gson from the JSON keys title and
 * is_survey.
 */
package com.dradalia.talsaro.network.model.draftbox;

import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.common.CommonClass;

public final class CommentExInfo extends CommonClass {
    public static final int $stable = 8;
    /**
     * SerializedName maps these fields to JSON keys that differ from the field names.
     */
    @SerializedName("title")
    private String boardTitle;
    @SerializedName("is_survey")
    private Boolean isSurvey;

    public final String getBoardTitle() {
        return this.boardTitle;
    }

    /**
     * Returns the boxed flag, so callers get null when the key was absent and must check before
     * unboxing.
     */
    public final Boolean isSurvey() {
        return this.isSurvey;
    }

    public final void setBoardTitle(String str) {
        this.boardTitle = str;
    }

    public final void setSurvey(Boolean bool) {
        this.isSurvey = bool;
    }
}
