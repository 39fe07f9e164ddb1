/*
 * Holds a completed count and a list of poll items; getCompletedCount reads a missing count as 0.
 */
package com.dradalia.talsaro.network.model.survey;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class CompletedMemberList {
    @Expose
    public Integer completed_count;
    @Expose
    public ArrayList<PollItem> items;

    public int getCompletedCount() {
        return completed_count != null ? completed_count : 0;
    }
}
