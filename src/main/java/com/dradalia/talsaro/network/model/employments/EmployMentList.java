/*
 * Gson list model with a public results field of EmployMentModel entries, with list fields
 * inherited from CommonListClass.
 */
package com.dradalia.talsaro.network.model.employments;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class EmployMentList extends CommonListClass {
    @Expose
    public ArrayList<EmployMentModel> results;
}
