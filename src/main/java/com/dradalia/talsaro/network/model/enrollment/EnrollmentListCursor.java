/*
 * Carries the same EnrollmentModel results list as EnrollmentList, but takes its other list fields
 * from CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.enrollment;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class EnrollmentListCursor extends CommonListClassV2 {

    @Expose
    public ArrayList<EnrollmentModel> results;

}
