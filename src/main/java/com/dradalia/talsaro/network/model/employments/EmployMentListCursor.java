/*
 * Gson page model with a public results field of EmployMentModel entries, with list fields
 * inherited from CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.employments;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class EmployMentListCursor extends CommonListClassV2 {
    @Expose
    public ArrayList<EmployMentModel> results;
}
