/*
 * List response that adds a results array of ReportModel to the CommonListClassV2 fields.
 */
package com.dradalia.talsaro.network.model.report;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class ReportListResponse extends CommonListClassV2 {

    @Expose public ArrayList<ReportModel> results;

}
