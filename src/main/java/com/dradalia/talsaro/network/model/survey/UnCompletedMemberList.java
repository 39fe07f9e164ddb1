package com.dradalia.talsaro.network.model.survey;

import json.JsonField;

import com.dradalia.talsaro.network.model.NotificationMember;
import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * One page of members who have not completed the survey.
 */
public class UnCompletedMemberList extends CommonListClassV2 {
    @JsonField
    public Integer uncompleted_count;
    @JsonField
    public ArrayList<NotificationMember> results;

    /**
     * Treated as 0 when absent.
     */
    public int getUnCompletedCount() {
        return uncompleted_count != null ? uncompleted_count : 0;
    }
}
