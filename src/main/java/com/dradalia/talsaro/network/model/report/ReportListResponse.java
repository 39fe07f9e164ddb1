package com.dradalia.talsaro.network.model.report;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Page of reports using the V2 paging fields.
 */
public class ReportListResponse extends CommonListClassV2 {

    @JsonField public ArrayList<ReportModel> results;

}
