/*
 * Per-day flag telling whether a day has attendance content, with an optional all_applied value.
 */
package com.dradalia.talsaro.network.model.attendance;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class AttendanceCheck extends CommonClass {
    @Expose
    public boolean has_content;
    /**
     * Boxed and nullable, so a missing all_applied stays null rather than becoming false.
     */
    @Nullable
    @SerializedName("all_applied")
    public Boolean allApplied;

    public AttendanceCheck(boolean has_content) {
        this.has_content = has_content;
    }

    public boolean hasContent() {
        return has_content;
    }

    public void setHasContent(boolean newValue) {
        has_content = newValue;
    }
}
