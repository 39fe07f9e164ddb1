/*
 * Members yet to complete a survey, with their total in uncompleted_count, on top of the fields
 * inherited from CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.survey;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.NotificationMember;
import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class UnCompletedMemberList extends CommonListClassV2 {
    @Expose
    public Integer uncompleted_count;
    @Expose
    public ArrayList<NotificationMember> results;

    /**
     * Reads the count field, not the size of results, and turns null into 0.
     */
    public int getUnCompletedCount() {
        return uncompleted_count != null ? uncompleted_count : 0;
    }
}
