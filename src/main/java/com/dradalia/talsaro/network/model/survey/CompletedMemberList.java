package com.dradalia.talsaro.network.model.survey;

import json.JsonField;

import java.util.ArrayList;

/**
 * Completed count, treated as 0 when absent.
 */
public class CompletedMemberList {
    @JsonField
    public Integer completed_count;
    @JsonField
    public ArrayList<PollItem> items;

    public int getCompletedCount() {
        return completed_count != null ? completed_count : 0;
    }
}
