/*
 * Gson list response whose results field holds EnrollmentModel entries, with the remaining list
 * fields inherited from CommonListClass.
 */
package com.dradalia.talsaro.network.model.enrollment;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class EnrollmentList extends CommonListClass {

    @Expose
    public ArrayList<EnrollmentModel> results;

}
